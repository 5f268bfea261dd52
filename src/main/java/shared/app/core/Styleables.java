/*
 * Holds the resource ids of the widgets' custom attributes and, in two arrays, the order in which
 * a widget gets them back from obtainStyledAttributes, so a value's index in the TypedArray is its
 * place in its array.
 */
package shared.app.core;

/**
 * The widgets' attribute arrays, in the index order their constructors read. obtainStyledAttributes
 * wants the attr ids ascending, so scripts/link-resources.sh pins each attr at the id written here.
 */
public final class Styleables {
    /**
     * Ids must keep rising in each array's order: InputView's four run from 0x7f040345 to
     * 0x7f040348 and SelectionItemView's five from 0x7f040340 to 0x7f040344, so a new attr in
     * either array needs an id that keeps that run.
     */
    public static final int endAction = 0x7f040340; // attr:endAction
    public static final int description = 0x7f040341; // attr:description
    public static final int flag = 0x7f040342; // attr:flag
    public static final int price = 0x7f040343; // attr:price
    public static final int title = 0x7f040344; // attr:title
    public static final int inputType = 0x7f040345; // attr:inputType
    public static final int iconType = 0x7f040346; // attr:iconType
    public static final int hint = 0x7f040347; // attr:hint
    public static final int label = 0x7f040348; // attr:label

    /** 0 inputType, 1 iconType, 2 hint, 3 label. */
    public static final int[] InputView = {inputType, iconType, hint, label};
    /** 0 endAction, 1 description, 2 flag, 3 price, 4 title. */
    public static final int[] SelectionItemView = {endAction, description, flag, price, title};

    /**
     * The private constructor means the class only carries constants and is never created.
     */
    private Styleables() {
    }
}
