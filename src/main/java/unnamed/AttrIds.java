/*
 * Holds six constant tables of integer resource ids for other code to index; some tables share
 * values, and each lists its ids in ascending order.
 */
package unnamed;

/**
 * Arrays of attribute resource ids.
 */
public abstract class AttrIds {
    public static final int[] attrIdsFirst = {
        16843173,
        16843551,
        16844359,
        2130968617,
        2130968746
    };

    public static final int[] attrIdsSecond = {
        2130968717,
        2130968718,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968723,
        2130968724
    };

    public static final int[] attrIdsThird = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968715,
        2130968725,
        2130968726,
        2130968727,
        2130969097
    };

    /**
     * 2130968723 and 2130968724 also end attrIdsSecond, and 2130968726 also appears in
     * attrIdsThird.
     */
    public static final int[] attrIdsFourth = {
        2130968723,
        2130968724,
        2130968726
    };

    public static final int[] attrIdsFifth = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    /**
     * The first id here is also the first entry of attrIdsFirst.
     */
    public static final int[] attrIdsSixth = {
        16843173,
        16844052
    };

}
