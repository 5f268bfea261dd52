// Stand-in for MPAndroidChart's chart component base (shrunk name e.c.a.a.d.b_2: description,
// legend, axes), which no registry here serves: a_4 says whether the part is drawn.
package e.c.a.a.d;

public class b_2 {
    public boolean a_4 = true;
}
