// Stand-in for MPAndroidChart's YAxis (shrunk name e.c.a.a.d.i_2), which no registry here serves:
// P and Q the space kept above and below the data, in percent.
package e.c.a.a.d;

public class i_2 extends b_2 {
    public float P = 10F;
    public float Q = 10F;
}
