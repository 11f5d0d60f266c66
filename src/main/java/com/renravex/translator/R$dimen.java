/*
 * Defines a fixed table of named int constants whose values are meant to be read by other code
 * through their names. Each value equals the digits in its field's name. Nothing here runs: the
 * class cannot be instantiated or subclassed and has no methods. Every field is a compile-time
 * constant, so javac copies its value into each place that reads it.
 */
package com.renravex.translator;

/**
 * The class is final and has only static members, so callers read entries through the class name,
 * as in R$dimen.dimen2131099729. No subclass can add or hide entries.
 */
public final class R$dimen {
    /**
     * Every field keeps one naming rule: the digits after dimen are the value itself, so
     * dimen2131099729 holds 2131099729. If one side changes without the other, the match breaks.
     * Because the value is inlined into callers, they keep the old number until they are
     * recompiled.
     */
    public static final int dimen2131099729 = 2131099729;
    /**
     * Values rise down the file but are not contiguous. 2131099730 is skipped between this field
     * and the one above, so code must not reach the next constant by adding 1 to the current one.
     */
    public static final int dimen2131099731 = 2131099731;
    public static final int dimen2131099732 = 2131099732;
    public static final int dimen2131099733 = 2131099733;
    public static final int dimen2131099734 = 2131099734;
    public static final int dimen2131099735 = 2131099735;
    /**
     * Another single gap: 2131099736 has no field. A search of this table for that value finds no
     * name.
     */
    public static final int dimen2131099737 = 2131099737;
    public static final int dimen2131099738 = 2131099738;
    public static final int dimen2131099739 = 2131099739;
    public static final int dimen2131099740 = 2131099740;
    public static final int dimen2131099741 = 2131099741;
    public static final int dimen2131099742 = 2131099742;
    public static final int dimen2131099743 = 2131099743;
    /**
     * The values jump from 2131099743 to 2131099747 here, so 2131099744 through 2131099746 have no
     * entry.
     */
    public static final int dimen2131099747 = 2131099747;
    public static final int dimen2131099748 = 2131099748;
    public static final int dimen2131099750 = 2131099750;
    public static final int dimen2131099751 = 2131099751;
    public static final int dimen2131099752 = 2131099752;
    public static final int dimen2131099753 = 2131099753;
    /**
     * There is no field for 2131099754 through 2131099760, seven values in all, before the run
     * resumes at 2131099761.
     */
    public static final int dimen2131099761 = 2131099761;
    public static final int dimen2131099762 = 2131099762;
    public static final int dimen2131099763 = 2131099763;
    public static final int dimen2131099764 = 2131099764;
    public static final int dimen2131099765 = 2131099765;
    /**
     * This is the widest jump so far, from 2131099765 to 2131099816, a difference of 51.
     */
    public static final int dimen2131099816 = 2131099816;
    public static final int dimen2131099817 = 2131099817;
    public static final int dimen2131099820 = 2131099820;
    public static final int dimen2131099823 = 2131099823;
    public static final int dimen2131099824 = 2131099824;
    public static final int dimen2131099825 = 2131099825;
    public static final int dimen2131099826 = 2131099826;
    public static final int dimen2131099827 = 2131099827;
    public static final int dimen2131099828 = 2131099828;
    public static final int dimen2131099832 = 2131099832;
    public static final int dimen2131099833 = 2131099833;
    public static final int dimen2131099834 = 2131099834;
    public static final int dimen2131099835 = 2131099835;
    public static final int dimen2131099836 = 2131099836;
    public static final int dimen2131099837 = 2131099837;
    public static final int dimen2131099838 = 2131099838;
    public static final int dimen2131099839 = 2131099839;
    public static final int dimen2131099840 = 2131099840;
    public static final int dimen2131099841 = 2131099841;
    public static final int dimen2131099842 = 2131099842;
    public static final int dimen2131099843 = 2131099843;
    public static final int dimen2131099844 = 2131099844;
    public static final int dimen2131099845 = 2131099845;
    public static final int dimen2131099846 = 2131099846;
    public static final int dimen2131099847 = 2131099847;
    public static final int dimen2131099848 = 2131099848;
    public static final int dimen2131099849 = 2131099849;
    public static final int dimen2131099850 = 2131099850;
    public static final int dimen2131099851 = 2131099851;
    public static final int dimen2131099852 = 2131099852;
    public static final int dimen2131099853 = 2131099853;
    public static final int dimen2131099861 = 2131099861;
    public static final int dimen2131099863 = 2131099863;
    public static final int dimen2131099864 = 2131099864;
    public static final int dimen2131099865 = 2131099865;
    /**
     * The values jump from 2131099865 to 2131099901 here, a difference of 36. The ascending order
     * is still kept.
     */
    public static final int dimen2131099901 = 2131099901;
    public static final int dimen2131099902 = 2131099902;
    public static final int dimen2131099903 = 2131099903;
    public static final int dimen2131099904 = 2131099904;
    public static final int dimen2131099905 = 2131099905;
    public static final int dimen2131099906 = 2131099906;
    public static final int dimen2131099907 = 2131099907;
    public static final int dimen2131099908 = 2131099908;
    public static final int dimen2131099909 = 2131099909;
    public static final int dimen2131099913 = 2131099913;
    public static final int dimen2131099914 = 2131099914;
    public static final int dimen2131099915 = 2131099915;
    public static final int dimen2131099916 = 2131099916;
    public static final int dimen2131099917 = 2131099917;
    public static final int dimen2131099918 = 2131099918;
    public static final int dimen2131099919 = 2131099919;
    public static final int dimen2131099920 = 2131099920;
    public static final int dimen2131099921 = 2131099921;
    public static final int dimen2131099922 = 2131099922;
    public static final int dimen2131099929 = 2131099929;
    public static final int dimen2131099930 = 2131099930;
    public static final int dimen2131099931 = 2131099931;
    public static final int dimen2131099932 = 2131099932;
    public static final int dimen2131099933 = 2131099933;
    public static final int dimen2131099934 = 2131099934;
    public static final int dimen2131099935 = 2131099935;
    public static final int dimen2131099937 = 2131099937;
    public static final int dimen2131099938 = 2131099938;
    public static final int dimen2131099939 = 2131099939;
    /**
     * The values cross from 2131099939 to 2131100133 here, a difference of 194. Since 2131100133
     * is larger, a sorted search over these values in file order still works.
     */
    public static final int dimen2131100133 = 2131100133;
    public static final int dimen2131100134 = 2131100134;
    public static final int dimen2131100135 = 2131100135;
    public static final int dimen2131100136 = 2131100136;
    public static final int dimen2131100137 = 2131100137;
    public static final int dimen2131100161 = 2131100161;
    public static final int dimen2131100162 = 2131100162;
    public static final int dimen2131100163 = 2131100163;
    /**
     * This is another large step, from 2131100163 to 2131100359, a difference of 196.
     */
    public static final int dimen2131100359 = 2131100359;
    public static final int dimen2131100360 = 2131100360;
    public static final int dimen2131100361 = 2131100361;
    public static final int dimen2131100362 = 2131100362;
    public static final int dimen2131100363 = 2131100363;
    public static final int dimen2131100364 = 2131100364;
    public static final int dimen2131100365 = 2131100365;
    public static final int dimen2131100381 = 2131100381;
    public static final int dimen2131100382 = 2131100382;
    public static final int dimen2131100383 = 2131100383;
    public static final int dimen2131100384 = 2131100384;
    public static final int dimen2131100385 = 2131100385;
    public static final int dimen2131100386 = 2131100386;
    public static final int dimen2131100387 = 2131100387;
    public static final int dimen2131100388 = 2131100388;
    public static final int dimen2131100389 = 2131100389;
    public static final int dimen2131100390 = 2131100390;
    public static final int dimen2131100391 = 2131100391;
    public static final int dimen2131100392 = 2131100392;
    public static final int dimen2131100393 = 2131100393;
    public static final int dimen2131100394 = 2131100394;
    /**
     * The values jump from 2131100394 to 2131100508, a difference of 114. The next few fields also
     * skip single values: 2131100510 and 2131100512 have no entry.
     */
    public static final int dimen2131100508 = 2131100508;
    public static final int dimen2131100509 = 2131100509;
    public static final int dimen2131100511 = 2131100511;
    public static final int dimen2131100513 = 2131100513;
    public static final int dimen2131100514 = 2131100514;
    public static final int dimen2131100515 = 2131100515;
    public static final int dimen2131100516 = 2131100516;
    public static final int dimen2131100517 = 2131100517;
    public static final int dimen2131100518 = 2131100518;
    public static final int dimen2131100519 = 2131100519;
    public static final int dimen2131100520 = 2131100520;
    public static final int dimen2131100521 = 2131100521;
    public static final int dimen2131100522 = 2131100522;
    public static final int dimen2131100523 = 2131100523;
    public static final int dimen2131100524 = 2131100524;
    public static final int dimen2131100525 = 2131100525;
    public static final int dimen2131100526 = 2131100526;
    public static final int dimen2131100527 = 2131100527;
    public static final int dimen2131100528 = 2131100528;
    public static final int dimen2131100529 = 2131100529;
    public static final int dimen2131100530 = 2131100530;
    public static final int dimen2131100531 = 2131100531;
    public static final int dimen2131100532 = 2131100532;
    public static final int dimen2131100533 = 2131100533;
    public static final int dimen2131100534 = 2131100534;
    public static final int dimen2131100535 = 2131100535;
    public static final int dimen2131100536 = 2131100536;
    public static final int dimen2131100537 = 2131100537;
    public static final int dimen2131100538 = 2131100538;
    public static final int dimen2131100539 = 2131100539;
    public static final int dimen2131100540 = 2131100540;
    public static final int dimen2131100541 = 2131100541;
    /**
     * The fields here are spaced out: 2131100541 is followed by 2131100654, then 2131100668, then
     * 2131100679. These are differences of 113, 14 and 11.
     */
    public static final int dimen2131100654 = 2131100654;
    public static final int dimen2131100668 = 2131100668;
    public static final int dimen2131100679 = 2131100679;
    public static final int dimen2131100680 = 2131100680;
    /**
     * From this field to the last one the values are consecutive, 2131100686 through 2131100718.
     * That makes 33 fields with no gaps, so only in this run does adding 1 reach the next entry.
     */
    public static final int dimen2131100686 = 2131100686;
    public static final int dimen2131100687 = 2131100687;
    public static final int dimen2131100688 = 2131100688;
    public static final int dimen2131100689 = 2131100689;
    public static final int dimen2131100690 = 2131100690;
    public static final int dimen2131100691 = 2131100691;
    public static final int dimen2131100692 = 2131100692;
    public static final int dimen2131100693 = 2131100693;
    public static final int dimen2131100694 = 2131100694;
    public static final int dimen2131100695 = 2131100695;
    public static final int dimen2131100696 = 2131100696;
    public static final int dimen2131100697 = 2131100697;
    public static final int dimen2131100698 = 2131100698;
    public static final int dimen2131100699 = 2131100699;
    public static final int dimen2131100700 = 2131100700;
    public static final int dimen2131100701 = 2131100701;
    public static final int dimen2131100702 = 2131100702;
    public static final int dimen2131100703 = 2131100703;
    public static final int dimen2131100704 = 2131100704;
    public static final int dimen2131100705 = 2131100705;
    public static final int dimen2131100706 = 2131100706;
    public static final int dimen2131100707 = 2131100707;
    public static final int dimen2131100708 = 2131100708;
    public static final int dimen2131100709 = 2131100709;
    public static final int dimen2131100710 = 2131100710;
    public static final int dimen2131100711 = 2131100711;
    public static final int dimen2131100712 = 2131100712;
    public static final int dimen2131100713 = 2131100713;
    public static final int dimen2131100714 = 2131100714;
    public static final int dimen2131100715 = 2131100715;
    public static final int dimen2131100716 = 2131100716;
    public static final int dimen2131100717 = 2131100717;
    /**
     * The largest value in the table, 2131100718, is 16382929 below Integer.MAX_VALUE
     * (2147483647). Every literal therefore fits an int without overflow.
     */
    public static final int dimen2131100718 = 2131100718;

    /**
     * The private constructor keeps other classes from creating instances. With the class final
     * and every field static, an instance would hold no state of its own.
     */
    private R$dimen() {
    }
}
