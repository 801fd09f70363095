/*
 * Holds fixed integer identifiers in nested holder classes, one holder per kind, plus
 * StyleableIds, whose int arrays list values that match LayoutIds constants alongside smaller
 * values that match no constant here. Inside each holder a constant's value is that holder's base
 * plus the number after "entry", so LayoutIds.entry23 is 2130903040 + 23 = 2130903063. Some
 * constants get their value in the declaration and others in a static block. Callers read the same
 * numbers either way, but only the declared ones are inlined by the compiler. No holder refers to
 * another holder at run time, because the arrays hold literal copies of the numbers rather than
 * field reads.
 */
package app.res.ids;

// Each constant is named after its entry index within its resource type.
// Constants assigned in a static block are not compile-time constants.
public final class ResourceIds {
    /**
     * ResourceIds is final and its only constructor is private, so nothing can create or extend
     * it. It works purely as a namespace, reached as ResourceIds.LayoutIds, ResourceIds.DimenIds
     * and so on. Each nested holder runs its own static initialization on its own first use, so
     * touching one holder never runs another holder's static block. The holder bases differ by
     * multiples of 65536, and every entry number shown is far below 65536, so values from
     * different holders never coincide. For example, LayoutIds starts at 2130903040 and IntegerIds
     * at 2130968576, exactly 65536 higher.
     */
    private ResourceIds() {}

    /**
     * Layout holder with base 2130903040. Each value equals the base plus its entry number:
     * entry23 is 2130903063, and entry1239 is 2130903040 + 1239 = 2130904279. The numbering is
     * sparse, and a missing number leaves later values unchanged. These values recur as literal
     * elements of the StyleableIds arrays, so changing a value here does not change those arrays
     * unless they are edited to match.
     */
    public static final class LayoutIds {
        /**
         * Because entry23 is given its value in the declaration, it is a compile-time constant.
         * Classes compiled against it copy 2130903063 into their own code, so changing the value
         * here without recompiling them leaves them with the old number. Such a constant may be
         * used as a switch case label or an annotation value; the blank finals in this holder may
         * not.
         */
        public static final int entry23 = 2130903063;
        public static final int entry24 = 2130903064;
        /**
         * entry25 is a blank final: the static block below gives it 2130903065, which is base
         * 2130903040 + 25. Java requires exactly one assignment there, so removing that line or
         * adding a second one fails compilation. Reading entry25 from another class goes through
         * the field at run time, and the first such read triggers initialization of LayoutIds.
         */
        public static final int entry25;
        public static final int entry26;
        public static final int entry27 = 2130903067;
        public static final int entry28;
        public static final int entry29;
        public static final int entry30;
        public static final int entry31;
        public static final int entry32;
        public static final int entry33;
        /**
         * The value of entry34, 2130903074, is element 13 of StyleableIds.attrSet13. Positions 2
         * to 14 of that array hold entries 23 through 35 in order, so entry23 sits at position 2
         * and each later entry one position further.
         */
        public static final int entry34 = 2130903074;
        public static final int entry35;
        /**
         * entry36 (2130903076) is not in attrSet13, whose sequence jumps from entry35 straight to
         * entry37. It appears instead as element 13 of attrSet22, the first element there after
         * thirteen values below every holder base.
         */
        public static final int entry36 = 2130903076;
        public static final int entry37 = 2130903077;
        public static final int entry38 = 2130903078;
        public static final int entry39 = 2130903079;
        public static final int entry40 = 2130903080;
        public static final int entry41 = 2130903081;
        public static final int entry42 = 2130903082;
        public static final int entry43 = 2130903083;
        public static final int entry44 = 2130903084;
        public static final int entry45 = 2130903085;
        public static final int entry46 = 2130903086;
        public static final int entry47;
        public static final int entry48 = 2130903088;
        public static final int entry49;
        public static final int entry50 = 2130903090;
        public static final int entry51;
        public static final int entry52 = 2130903092;
        public static final int entry53 = 2130903093;
        public static final int entry54;
        public static final int entry55;
        public static final int entry56 = 2130903096;
        /**
         * There is no entry57. Each value is base plus its own entry number, so entry58 is still
         * 2130903040 + 58 = 2130903098, not the value right after entry56's 2130903096. The same
         * reasoning holds for every other gap in this holder: a missing name means a skipped
         * value, not a shift.
         */
        public static final int entry58 = 2130903098;
        public static final int entry60 = 2130903100;
        public static final int entry61 = 2130903101;
        public static final int entry62;
        public static final int entry63;
        public static final int entry64;
        public static final int entry65 = 2130903105;
        public static final int entry67 = 2130903107;
        /**
         * entry78 and entry79 are elements 0 and 1 of StyleableIds.attrSet17, as 2130903118 and
         * 2130903119. entry106 follows them at position 2 of that array.
         */
        public static final int entry78 = 2130903118;
        public static final int entry79 = 2130903119;
        /**
         * entry84 is a blank final assigned 2130903124 below. It is element 39 of attrSet13, right
         * after entry60 to entry64 at positions 34 to 38.
         */
        public static final int entry84;
        /**
         * entry85 through entry89 are five consecutive values, 2130903125 to 2130903129. They
         * appear as elements 1 to 5 of attrSet12, after one value at position 0 that is below
         * every holder base.
         */
        public static final int entry85 = 2130903125;
        public static final int entry86 = 2130903126;
        public static final int entry87 = 2130903127;
        public static final int entry88 = 2130903128;
        public static final int entry89 = 2130903129;
        /**
         * entry92, entry99 and entry100 (2130903132, 2130903139, 2130903140) are the first three
         * elements of attrSet1. entry92 and entry99 also begin attrSet5, so attrSet1[0] and
         * attrSet5[0] hold the same number.
         */
        public static final int entry92 = 2130903132;
        public static final int entry99 = 2130903139;
        public static final int entry100 = 2130903140;
        public static final int entry101 = 2130903141;
        public static final int entry102 = 2130903142;
        public static final int entry106 = 2130903146;
        /**
         * entry125 (2130903165) is element 40 of attrSet13. It lies between entry84 at 39 and
         * entry147 at 41.
         */
        public static final int entry125 = 2130903165;
        /**
         * entry147 to entry151 fill attrSet13 positions 41 to 45. entry152 is not in attrSet13; it
         * is element 1 of attrSet16, as 2130903192.
         */
        public static final int entry147 = 2130903187;
        public static final int entry148 = 2130903188;
        public static final int entry149 = 2130903189;
        public static final int entry150 = 2130903190;
        public static final int entry151 = 2130903191;
        public static final int entry152 = 2130903192;
        public static final int entry153 = 2130903193;
        public static final int entry154 = 2130903194;
        public static final int entry155 = 2130903195;
        public static final int entry157;
        public static final int entry158 = 2130903198;
        public static final int entry159 = 2130903199;
        public static final int entry160 = 2130903200;
        /**
         * entry191, entry192 and entry193 (2130903231 to 2130903233) are elements 1 to 3 of
         * attrSet15. Position 0 of that array holds 16843016, which is below every holder base.
         */
        public static final int entry191 = 2130903231;
        public static final int entry192 = 2130903232;
        public static final int entry193 = 2130903233;
        public static final int entry194;
        public static final int entry206;
        public static final int entry243 = 2130903283;
        /**
         * entry250 (2130903290) is element 2 of attrSet5. entry251 and entry252 are elements 3 and
         * 4 of attrSet31, right after entry153 at position 2 there.
         */
        public static final int entry250 = 2130903290;
        public static final int entry251 = 2130903291;
        public static final int entry252 = 2130903292;
        public static final int entry258 = 2130903298;
        public static final int entry259;
        public static final int entry260 = 2130903300;
        public static final int entry261;
        public static final int entry262;
        public static final int entry263;
        public static final int entry264;
        public static final int entry265 = 2130903305;
        public static final int entry272;
        public static final int entry273 = 2130903313;
        public static final int entry280;
        public static final int entry285 = 2130903325;
        /**
         * entry294 is element 17 of attrSet22. entry295 to entry300 (2130903335 to 2130903340)
         * appear twice: as elements 3 to 8 of attrSet1, and as elements 5 to 10 of attrSet31.
         */
        public static final int entry294 = 2130903334;
        public static final int entry295 = 2130903335;
        public static final int entry296 = 2130903336;
        public static final int entry297 = 2130903337;
        public static final int entry298 = 2130903338;
        public static final int entry299 = 2130903339;
        public static final int entry300 = 2130903340;
        public static final int entry310 = 2130903350;
        public static final int entry360 = 2130903400;
        public static final int entry374 = 2130903414;
        public static final int entry381 = 2130903421;
        public static final int entry382 = 2130903422;
        /**
         * entry383 is a blank final, yet its number 2130903423 is written as a literal at
         * attrSet13 position 63. The array does not read this field, so the copy there does not
         * depend on LayoutIds being initialized.
         */
        public static final int entry383;
        public static final int entry384 = 2130903424;
        public static final int entry385 = 2130903425;
        public static final int entry386 = 2130903426;
        public static final int entry387 = 2130903427;
        public static final int entry388 = 2130903428;
        /**
         * entry399 to entry402 are attrSet12 elements 6 to 9. entry403 is skipped there, because
         * it is attrSet17 element 4. entry404 to entry407 then follow as attrSet12 elements 10 to
         * 13.
         */
        public static final int entry399 = 2130903439;
        public static final int entry400 = 2130903440;
        public static final int entry401 = 2130903441;
        public static final int entry402 = 2130903442;
        public static final int entry403 = 2130903443;
        public static final int entry404 = 2130903444;
        public static final int entry405 = 2130903445;
        public static final int entry406 = 2130903446;
        public static final int entry407 = 2130903447;
        public static final int entry408;
        public static final int entry409;
        public static final int entry411 = 2130903451;
        public static final int entry415 = 2130903455;
        public static final int entry416 = 2130903456;
        public static final int entry417;
        public static final int entry418 = 2130903458;
        public static final int entry421 = 2130903461;
        public static final int entry443 = 2130903483;
        public static final int entry471 = 2130903511;
        public static final int entry497 = 2130903537;
        public static final int entry506 = 2130903546;
        public static final int entry514 = 2130903554;
        public static final int entry516 = 2130903556;
        public static final int entry526 = 2130903566;
        public static final int entry533 = 2130903573;
        /**
         * entry539 is assigned 2130903579 in the static block. That same number is a literal at
         * attrSet1 position 15 and attrSet13 position 71, so editing this value alone leaves both
         * arrays holding the old number.
         */
        public static final int entry539;
        public static final int entry540 = 2130903580;
        public static final int entry543 = 2130903583;
        public static final int entry551 = 2130903591;
        public static final int entry552 = 2130903592;
        public static final int entry554 = 2130903594;
        public static final int entry560;
        public static final int entry567 = 2130903607;
        public static final int entry575 = 2130903615;
        public static final int entry589 = 2130903629;
        public static final int entry602 = 2130903642;
        public static final int entry626 = 2130903666;
        public static final int entry627 = 2130903667;
        /**
         * entry706 (2130903746) is attrSet12 element 19. The two elements after it are entry1076
         * and entry1110.
         */
        public static final int entry706 = 2130903746;
        /**
         * entry709 to entry723 are fifteen consecutive values, 2130903749 to 2130903763. In
         * attrSet13 they occupy positions 73 to 85, all except entry713 and entry714. Those two
         * are elements 3 and 4 of attrSet7 instead.
         */
        public static final int entry709 = 2130903749;
        public static final int entry710 = 2130903750;
        public static final int entry711 = 2130903751;
        public static final int entry712 = 2130903752;
        public static final int entry713 = 2130903753;
        public static final int entry714 = 2130903754;
        public static final int entry715;
        public static final int entry716;
        public static final int entry717 = 2130903757;
        public static final int entry718 = 2130903758;
        public static final int entry719 = 2130903759;
        public static final int entry720 = 2130903760;
        public static final int entry721 = 2130903761;
        public static final int entry722 = 2130903762;
        public static final int entry723 = 2130903763;
        /**
         * entry730 is element 20 of attrSet1 and element 11 of attrSet31. entry731 follows it at
         * attrSet31 position 12.
         */
        public static final int entry730 = 2130903770;
        public static final int entry731 = 2130903771;
        public static final int entry773 = 2130903813;
        public static final int entry784 = 2130903824;
        public static final int entry785 = 2130903825;
        public static final int entry818 = 2130903858;
        public static final int entry820 = 2130903860;
        public static final int entry821 = 2130903861;
        public static final int entry823 = 2130903863;
        public static final int entry829 = 2130903869;
        /**
         * entry842 (2130903882) is the last element of attrSet24, at position 2, after two values
         * below every holder base.
         */
        public static final int entry842 = 2130903882;
        public static final int entry844 = 2130903884;
        public static final int entry846 = 2130903886;
        public static final int entry849 = 2130903889;
        public static final int entry850 = 2130903890;
        /**
         * entry853 (2130903893) sits at attrSet13 position 86. Among positions 2 to 115 of that
         * array, 86 is the only one whose position constant is a blank final.
         */
        public static final int entry853 = 2130903893;
        public static final int entry854;
        public static final int entry855 = 2130903895;
        public static final int entry875;
        public static final int entry876 = 2130903916;
        public static final int entry877 = 2130903917;
        public static final int entry881 = 2130903921;
        public static final int entry884 = 2130903924;
        public static final int entry885 = 2130903925;
        public static final int entry897 = 2130903937;
        public static final int entry898 = 2130903938;
        public static final int entry901;
        public static final int entry904;
        public static final int entry905 = 2130903945;
        public static final int entry906 = 2130903946;
        /**
         * entry951 and entry952 are attrSet27 elements 12 and 13. entry897 and entry898 come just
         * before them, at positions 10 and 11.
         */
        public static final int entry951 = 2130903991;
        public static final int entry952 = 2130903992;
        public static final int entry953;
        public static final int entry954;
        public static final int entry955 = 2130903995;
        public static final int entry956 = 2130903996;
        public static final int entry970 = 2130904010;
        public static final int entry972 = 2130904012;
        public static final int entry975 = 2130904015;
        public static final int entry976 = 2130904016;
        public static final int entry979 = 2130904019;
        public static final int entry993 = 2130904033;
        public static final int entry994 = 2130904034;
        public static final int entry995;
        public static final int entry997 = 2130904037;
        /**
         * entry1004 (2130904044) is attrSet9 element 1. That element sits right after 16843033,
         * which is below every holder base.
         */
        public static final int entry1004 = 2130904044;
        public static final int entry1013 = 2130904053;
        public static final int entry1025 = 2130904065;
        public static final int entry1027 = 2130904067;
        public static final int entry1028 = 2130904068;
        public static final int entry1029 = 2130904069;
        public static final int entry1030 = 2130904070;
        public static final int entry1031 = 2130904071;
        public static final int entry1035 = 2130904075;
        public static final int entry1037 = 2130904077;
        public static final int entry1038 = 2130904078;
        public static final int entry1039;
        public static final int entry1040 = 2130904080;
        /**
         * entry1076 and entry1110 (2130904116 and 2130904150) are the last two elements of both
         * attrSet12 and attrSet30, at positions 20 and 21 in the first and 14 and 15 in the
         * second.
         */
        public static final int entry1076 = 2130904116;
        public static final int entry1087 = 2130904127;
        public static final int entry1089 = 2130904129;
        public static final int entry1090 = 2130904130;
        public static final int entry1091 = 2130904131;
        public static final int entry1093 = 2130904133;
        public static final int entry1094 = 2130904134;
        public static final int entry1095 = 2130904135;
        public static final int entry1096 = 2130904136;
        public static final int entry1104 = 2130904144;
        public static final int entry1105;
        public static final int entry1110 = 2130904150;
        public static final int entry1120 = 2130904160;
        public static final int entry1123 = 2130904163;
        /**
         * entry1129 to entry1131 are attrSet29 elements 8 to 10. entry1169, entry1176 and
         * entry1177 close that array at positions 11 to 13.
         */
        public static final int entry1129 = 2130904169;
        public static final int entry1130 = 2130904170;
        public static final int entry1131 = 2130904171;
        public static final int entry1135 = 2130904175;
        public static final int entry1136 = 2130904176;
        public static final int entry1137 = 2130904177;
        public static final int entry1141 = 2130904181;
        public static final int entry1142 = 2130904182;
        /**
         * entry1144 (2130904184) is element 27 of attrSet1 and element 21 of attrSet31, so the
         * same number has a different position in each set.
         */
        public static final int entry1144 = 2130904184;
        /**
         * entry1146 to entry1153 are the last eight elements of attrSet31, positions 22 to 29.
         * entry1154 (2130904194) is the last element of both attrSet1 and attrSet5.
         */
        public static final int entry1146 = 2130904186;
        public static final int entry1147 = 2130904187;
        public static final int entry1148 = 2130904188;
        public static final int entry1149 = 2130904189;
        public static final int entry1150 = 2130904190;
        public static final int entry1151 = 2130904191;
        public static final int entry1152 = 2130904192;
        public static final int entry1153 = 2130904193;
        public static final int entry1154 = 2130904194;
        /**
         * entry1159 and entry1160 are blank finals at attrSet13 positions 112 and 113. entry1161
         * and entry1162, declared with values, follow them at 114 and 115.
         */
        public static final int entry1159;
        public static final int entry1160;
        public static final int entry1161 = 2130904201;
        public static final int entry1162 = 2130904202;
        public static final int entry1164 = 2130904204;
        public static final int entry1169 = 2130904209;
        public static final int entry1176 = 2130904216;
        public static final int entry1177 = 2130904217;
        /**
         * entry1211 (2130904251) is attrSet13 element 116, the first of the last eleven positions,
         * whose position constants are all set in a static block.
         */
        public static final int entry1211 = 2130904251;
        public static final int entry1217 = 2130904257;
        /**
         * entry1230 to entry1239 are ten consecutive values, 2130904270 to 2130904279. They close
         * attrSet13 at positions 117 to 126, so attrSet13[126] is 2130903040 + 1239.
         */
        public static final int entry1230 = 2130904270;
        public static final int entry1231 = 2130904271;
        public static final int entry1232 = 2130904272;
        public static final int entry1233 = 2130904273;
        public static final int entry1234 = 2130904274;
        public static final int entry1235 = 2130904275;
        public static final int entry1236 = 2130904276;
        public static final int entry1237 = 2130904277;
        public static final int entry1238 = 2130904278;
        public static final int entry1239 = 2130904279;

        static {
            // Runs once, when LayoutIds is first initialized, and gives every blank final declared
            // above its value. No line reads another field, so the order of lines does not affect
            // the results. Writing to a field that already has a value in its declaration, such as
            // entry23, would not compile. The lines follow declaration order, so a missing
            // assignment is easy to spot by comparing the two lists.
            entry25 = 2130903065;
            entry26 = 2130903066;
            entry28 = 2130903068;
            entry29 = 2130903069;
            entry30 = 2130903070;
            entry31 = 2130903071;
            entry32 = 2130903072;
            entry33 = 2130903073;
            entry35 = 2130903075;
            entry47 = 2130903087;
            entry49 = 2130903089;
            entry51 = 2130903091;
            entry54 = 2130903094;
            entry55 = 2130903095;
            entry62 = 2130903102;
            entry63 = 2130903103;
            entry64 = 2130903104;
            entry84 = 2130903124;
            entry157 = 2130903197;
            entry194 = 2130903234;
            entry206 = 2130903246;
            entry259 = 2130903299;
            entry261 = 2130903301;
            entry262 = 2130903302;
            entry263 = 2130903303;
            entry264 = 2130903304;
            entry272 = 2130903312;
            entry280 = 2130903320;
            entry383 = 2130903423;
            entry408 = 2130903448;
            entry409 = 2130903449;
            entry417 = 2130903457;
            entry539 = 2130903579;
            entry560 = 2130903600;
            entry715 = 2130903755;
            entry716 = 2130903756;
            entry854 = 2130903894;
            entry875 = 2130903915;
            entry901 = 2130903941;
            entry904 = 2130903944;
            entry953 = 2130903993;
            entry954 = 2130903994;
            entry995 = 2130904035;
            entry1039 = 2130904079;
            entry1105 = 2130904145;
            entry1159 = 2130904199;
            entry1160 = 2130904200;
        }

        /**
         * Private, so LayoutIds is never instantiated. Its static block still runs on the first
         * run-time read of any blank final above. Reads of constants such as entry23 from other
         * classes are replaced by the literal number at compile time, so those reads alone never
         * run that block.
         */
        private LayoutIds() {}
    }

    /**
     * Base 2130968576, so entry0 equals the base itself and entry1 is base + 1 = 2130968577. This
     * base is 65536 above the LayoutIds base: 2130968576 - 2130903040 = 65536.
     */
    public static final class IntegerIds {
        /**
         * entry0 holds exactly the base value 2130968576. As a blank final it is read through the
         * field once IntegerIds is initialized, while entry1 is inlined wherever it is used.
         */
        public static final int entry0;
        public static final int entry1 = 2130968577;

        static {
            entry0 = 2130968576;
        }

        private IntegerIds() {}
    }

    /**
     * Base 2131165184, so entry13 is 2131165184 + 13 = 2131165197. Entries 12 to 89 run without a
     * gap. Numbering then jumps to entry169 through entry178, with entry173 and entry174 absent,
     * and ends with entry572, entry589 and entry590.
     */
    public static final class DimenIds {
        /**
         * entry12 is the smallest number in this holder. Like entry14 to entry16, it is a blank
         * final whose value, here 2131165196, is assigned in the static block.
         */
        public static final int entry12;
        public static final int entry13 = 2131165197;
        public static final int entry14;
        public static final int entry15;
        public static final int entry16;
        public static final int entry17 = 2131165201;
        public static final int entry18 = 2131165202;
        public static final int entry19;
        public static final int entry20;
        public static final int entry21;
        public static final int entry22;
        public static final int entry23 = 2131165207;
        public static final int entry24 = 2131165208;
        public static final int entry25 = 2131165209;
        public static final int entry26 = 2131165210;
        public static final int entry27;
        public static final int entry28;
        public static final int entry29;
        public static final int entry30 = 2131165214;
        public static final int entry31;
        public static final int entry32;
        public static final int entry33;
        public static final int entry34 = 2131165218;
        public static final int entry35 = 2131165219;
        public static final int entry36;
        public static final int entry37 = 2131165221;
        public static final int entry38;
        public static final int entry39;
        public static final int entry40 = 2131165224;
        public static final int entry41;
        public static final int entry42;
        public static final int entry43;
        public static final int entry44 = 2131165228;
        public static final int entry45 = 2131165229;
        public static final int entry46 = 2131165230;
        public static final int entry47 = 2131165231;
        public static final int entry48 = 2131165232;
        public static final int entry49;
        public static final int entry50 = 2131165234;
        public static final int entry51 = 2131165235;
        public static final int entry52 = 2131165236;
        public static final int entry53 = 2131165237;
        public static final int entry54 = 2131165238;
        public static final int entry55 = 2131165239;
        public static final int entry56 = 2131165240;
        public static final int entry57 = 2131165241;
        public static final int entry58 = 2131165242;
        public static final int entry59 = 2131165243;
        public static final int entry60;
        public static final int entry61;
        public static final int entry62;
        public static final int entry63;
        public static final int entry64;
        public static final int entry65 = 2131165249;
        public static final int entry66 = 2131165250;
        public static final int entry67 = 2131165251;
        public static final int entry68 = 2131165252;
        public static final int entry69 = 2131165253;
        /**
         * entry70 to entry79 are ten blank finals in a row, set below to 2131165254 through
         * 2131165263. Within 70 to 89, entry80 is the only constant that gets its value in the
         * declaration.
         */
        public static final int entry70;
        public static final int entry71;
        public static final int entry72;
        public static final int entry73;
        public static final int entry74;
        public static final int entry75;
        public static final int entry76;
        public static final int entry77;
        public static final int entry78;
        public static final int entry79;
        public static final int entry80 = 2131165264;
        public static final int entry81;
        public static final int entry82;
        public static final int entry83;
        public static final int entry84;
        public static final int entry85;
        public static final int entry86;
        public static final int entry87;
        public static final int entry88;
        public static final int entry89;
        /**
         * Numbering jumps from entry89 to entry169. The value 2131165353 is still base 2131165184
         * + 169, so the gap shifts no value after it.
         */
        public static final int entry169 = 2131165353;
        public static final int entry170 = 2131165354;
        public static final int entry171 = 2131165355;
        public static final int entry172 = 2131165356;
        public static final int entry175 = 2131165359;
        public static final int entry176 = 2131165360;
        public static final int entry177 = 2131165361;
        public static final int entry178 = 2131165362;
        /**
         * entry572, entry589 and entry590 are the highest numbers here. 2131165184 + 590 =
         * 2131165774 is the largest value in DimenIds.
         */
        public static final int entry572 = 2131165756;
        public static final int entry589 = 2131165773;
        public static final int entry590 = 2131165774;

        static {
            // Gives each blank final above its value, in the order the fields were declared. The
            // results do not depend on that order, because no line reads another field. The block
            // runs once, on first initialization of DimenIds.
            entry12 = 2131165196;
            entry14 = 2131165198;
            entry15 = 2131165199;
            entry16 = 2131165200;
            entry19 = 2131165203;
            entry20 = 2131165204;
            entry21 = 2131165205;
            entry22 = 2131165206;
            entry27 = 2131165211;
            entry28 = 2131165212;
            entry29 = 2131165213;
            entry31 = 2131165215;
            entry32 = 2131165216;
            entry33 = 2131165217;
            entry36 = 2131165220;
            entry38 = 2131165222;
            entry39 = 2131165223;
            entry41 = 2131165225;
            entry42 = 2131165226;
            entry43 = 2131165227;
            entry49 = 2131165233;
            entry60 = 2131165244;
            entry61 = 2131165245;
            entry62 = 2131165246;
            entry63 = 2131165247;
            entry64 = 2131165248;
            entry70 = 2131165254;
            entry71 = 2131165255;
            entry72 = 2131165256;
            entry73 = 2131165257;
            entry74 = 2131165258;
            entry75 = 2131165259;
            entry76 = 2131165260;
            entry77 = 2131165261;
            entry78 = 2131165262;
            entry79 = 2131165263;
            entry81 = 2131165265;
            entry82 = 2131165266;
            entry83 = 2131165267;
            entry84 = 2131165268;
            entry85 = 2131165269;
            entry86 = 2131165270;
            entry87 = 2131165271;
            entry88 = 2131165272;
            entry89 = 2131165273;
        }

        private DimenIds() {}
    }

    /**
     * Base 2131296256, so entry61 is 2131296256 + 61 = 2131296317. Here 48 of the 78 constants are
     * blank finals. Most reads from other classes therefore go through the fields at run time, and
     * the first such read initializes this holder.
     */
    public static final class DrawableIds {
        /**
         * entry58, entry59 and entry60 come before the first constant with a declared value. Their
         * values, 2131296314 to 2131296316, are the base plus 58, 59 and 60.
         */
        public static final int entry58;
        public static final int entry59;
        public static final int entry60;
        public static final int entry61 = 2131296317;
        public static final int entry62 = 2131296318;
        public static final int entry63;
        public static final int entry64;
        public static final int entry66;
        public static final int entry69 = 2131296325;
        public static final int entry70;
        public static final int entry71 = 2131296327;
        public static final int entry72;
        public static final int entry73;
        public static final int entry99;
        public static final int entry100 = 2131296356;
        public static final int entry106;
        public static final int entry292;
        /**
         * DrawableIds numbering is sparse (292, 318, 322, 365 and so on). Each value stands on its
         * own, so adding or removing one constant moves no other.
         */
        public static final int entry318 = 2131296574;
        public static final int entry322 = 2131296578;
        public static final int entry365;
        public static final int entry366;
        public static final int entry383;
        public static final int entry384;
        public static final int entry402;
        public static final int entry403;
        public static final int entry466;
        public static final int entry485;
        public static final int entry486 = 2131296742;
        public static final int entry522;
        public static final int entry531 = 2131296787;
        public static final int entry537;
        public static final int entry548;
        public static final int entry606 = 2131296862;
        public static final int entry607;
        public static final int entry662;
        public static final int entry731 = 2131296987;
        public static final int entry746 = 2131297002;
        public static final int entry747 = 2131297003;
        public static final int entry752 = 2131297008;
        public static final int entry754 = 2131297010;
        public static final int entry779;
        public static final int entry826 = 2131297082;
        public static final int entry829 = 2131297085;
        public static final int entry873 = 2131297129;
        public static final int entry937 = 2131297193;
        public static final int entry939;
        public static final int entry940;
        public static final int entry941;
        public static final int entry945 = 2131297201;
        public static final int entry946 = 2131297202;
        public static final int entry949;
        public static final int entry950;
        public static final int entry952;
        public static final int entry953;
        public static final int entry954;
        public static final int entry955;
        public static final int entry956;
        public static final int entry957;
        public static final int entry964 = 2131297220;
        public static final int entry976;
        public static final int entry1009;
        public static final int entry1013;
        public static final int entry1018 = 2131297274;
        public static final int entry1019 = 2131297275;
        public static final int entry1020 = 2131297276;
        public static final int entry1041;
        public static final int entry1042;
        public static final int entry1054 = 2131297310;
        public static final int entry1098;
        public static final int entry1099;
        public static final int entry1135;
        public static final int entry1136;
        public static final int entry1154;
        public static final int entry1161;
        public static final int entry1199 = 2131297455;
        public static final int entry1200 = 2131297456;
        public static final int entry1202 = 2131297458;
        public static final int entry1253 = 2131297509;

        static {
            // Assigns the 48 blank finals of DrawableIds once, on the holder's first
            // initialization. As elsewhere, each line is independent of the others, so their order
            // does not affect the results.
            entry58 = 2131296314;
            entry59 = 2131296315;
            entry60 = 2131296316;
            entry63 = 2131296319;
            entry64 = 2131296320;
            entry66 = 2131296322;
            entry70 = 2131296326;
            entry72 = 2131296328;
            entry73 = 2131296329;
            entry99 = 2131296355;
            entry106 = 2131296362;
            entry292 = 2131296548;
            entry365 = 2131296621;
            entry366 = 2131296622;
            entry383 = 2131296639;
            entry384 = 2131296640;
            entry402 = 2131296658;
            entry403 = 2131296659;
            entry466 = 2131296722;
            entry485 = 2131296741;
            entry522 = 2131296778;
            entry537 = 2131296793;
            entry548 = 2131296804;
            entry607 = 2131296863;
            entry662 = 2131296918;
            entry779 = 2131297035;
            entry939 = 2131297195;
            entry940 = 2131297196;
            entry941 = 2131297197;
            entry949 = 2131297205;
            entry950 = 2131297206;
            entry952 = 2131297208;
            entry953 = 2131297209;
            entry954 = 2131297210;
            entry955 = 2131297211;
            entry956 = 2131297212;
            entry957 = 2131297213;
            entry976 = 2131297232;
            entry1009 = 2131297265;
            entry1013 = 2131297269;
            entry1041 = 2131297297;
            entry1042 = 2131297298;
            entry1098 = 2131297354;
            entry1099 = 2131297355;
            entry1135 = 2131297391;
            entry1136 = 2131297392;
            entry1154 = 2131297410;
            entry1161 = 2131297417;
        }

        private DrawableIds() {}
    }

    /**
     * Base 2131427328. entry0 to entry6 are seven consecutive values, 2131427328 to 2131427334,
     * all declared with values. MenuIds therefore has no static block, and its numbers are copied
     * into each class compiled against them.
     */
    public static final class MenuIds {
        public static final int entry0 = 2131427328;
        public static final int entry1 = 2131427329;
        public static final int entry2 = 2131427330;
        public static final int entry3 = 2131427331;
        public static final int entry4 = 2131427332;
        public static final int entry5 = 2131427333;
        public static final int entry6 = 2131427334;

        private MenuIds() {}
    }

    /**
     * Base 2130771968, the lowest base in this file, so entry0 is the base itself. Entries 0 to 11
     * and 27 to 38 exist, with nothing between them, and all get their values in the declaration.
     */
    public static final class AttrIds {
        public static final int entry0 = 2130771968;
        public static final int entry1 = 2130771969;
        public static final int entry2 = 2130771970;
        public static final int entry3 = 2130771971;
        public static final int entry4 = 2130771972;
        public static final int entry5 = 2130771973;
        public static final int entry6 = 2130771974;
        public static final int entry7 = 2130771975;
        public static final int entry8 = 2130771976;
        public static final int entry9 = 2130771977;
        public static final int entry10 = 2130771978;
        public static final int entry11 = 2130771979;
        /**
         * After entry11 the numbering resumes at entry27, whose value 2130771995 = 2130771968 +
         * 27. The gap is in the values as well as the names.
         */
        public static final int entry27 = 2130771995;
        public static final int entry28 = 2130771996;
        public static final int entry29 = 2130771997;
        public static final int entry30 = 2130771998;
        public static final int entry31 = 2130771999;
        public static final int entry32 = 2130772000;
        public static final int entry33 = 2130772001;
        public static final int entry34 = 2130772002;
        public static final int entry35 = 2130772003;
        public static final int entry36 = 2130772004;
        public static final int entry37 = 2130772005;
        public static final int entry38 = 2130772006;

        private AttrIds() {}
    }

    /**
     * Base 2131492864, so entry0 equals the base. Entries 0 to 27 run without a gap, followed by
     * entry309 to entry311 and entry327.
     */
    public static final class StyleIds {
        /**
         * entry0 is a blank final set to 2131492864, exactly the base, in the static block. entry1
         * just after it is a declared constant, base + 1.
         */
        public static final int entry0;
        public static final int entry1 = 2131492865;
        public static final int entry2;
        public static final int entry3;
        public static final int entry4 = 2131492868;
        public static final int entry5;
        public static final int entry6;
        public static final int entry7;
        public static final int entry8 = 2131492872;
        public static final int entry9 = 2131492873;
        public static final int entry10 = 2131492874;
        public static final int entry11;
        public static final int entry12;
        public static final int entry13;
        public static final int entry14;
        public static final int entry15;
        public static final int entry16;
        public static final int entry17;
        public static final int entry18;
        public static final int entry19;
        public static final int entry20 = 2131492884;
        public static final int entry21;
        public static final int entry22;
        public static final int entry23;
        public static final int entry24;
        public static final int entry25;
        public static final int entry26 = 2131492890;
        public static final int entry27;
        /**
         * entry309 to entry311 are 2131492864 + 309 = 2131493173 through 2131493175. entry327, the
         * highest number here, is a blank final set to 2131493191 below.
         */
        public static final int entry309 = 2131493173;
        public static final int entry310 = 2131493174;
        public static final int entry311 = 2131493175;
        public static final int entry327;

        static {
            // Assigns the 22 blank finals of StyleIds once, on first initialization. Each line
            // stands alone, so the order of lines does not affect the results.
            entry0 = 2131492864;
            entry2 = 2131492866;
            entry3 = 2131492867;
            entry5 = 2131492869;
            entry6 = 2131492870;
            entry7 = 2131492871;
            entry11 = 2131492875;
            entry12 = 2131492876;
            entry13 = 2131492877;
            entry14 = 2131492878;
            entry15 = 2131492879;
            entry16 = 2131492880;
            entry17 = 2131492881;
            entry18 = 2131492882;
            entry19 = 2131492883;
            entry21 = 2131492885;
            entry22 = 2131492886;
            entry23 = 2131492887;
            entry24 = 2131492888;
            entry25 = 2131492889;
            entry27 = 2131492891;
            entry327 = 2131493191;
        }

        private StyleIds() {}
    }

    /**
     * Base 2131361792, so entry1 is base + 1 = 2131361793. There are only four constants, entry1,
     * entry2, entry11 and entry12, all declared with values, so no static block exists.
     */
    public static final class ViewIds {
        public static final int entry1 = 2131361793;
        public static final int entry2 = 2131361794;
        public static final int entry11 = 2131361803;
        public static final int entry12 = 2131361804;

        private ViewIds() {}
    }

    /**
     * Base 2131099648, so entry213 is 2131099648 + 213 = 2131099861. Entries run from 213 to 294
     * with only entry222 absent, then 437, 438, 446 to 452, and 721 to 728.
     */
    public static final class ColorIds {
        public static final int entry213 = 2131099861;
        public static final int entry214 = 2131099862;
        public static final int entry215 = 2131099863;
        public static final int entry216 = 2131099864;
        public static final int entry217 = 2131099865;
        public static final int entry218 = 2131099866;
        public static final int entry219 = 2131099867;
        public static final int entry220 = 2131099868;
        public static final int entry221 = 2131099869;
        /**
         * There is no entry222, so entry221 (2131099869) is followed by entry223 at 2131099871,
         * and 2131099870 has no constant. entry223 and entry224 are blank finals set in the static
         * block.
         */
        public static final int entry223;
        public static final int entry224;
        public static final int entry225 = 2131099873;
        public static final int entry226 = 2131099874;
        public static final int entry227 = 2131099875;
        public static final int entry228 = 2131099876;
        public static final int entry229 = 2131099877;
        public static final int entry230 = 2131099878;
        public static final int entry231 = 2131099879;
        public static final int entry232 = 2131099880;
        public static final int entry233 = 2131099881;
        public static final int entry234 = 2131099882;
        public static final int entry235 = 2131099883;
        public static final int entry236;
        public static final int entry237;
        public static final int entry238 = 2131099886;
        public static final int entry239 = 2131099887;
        public static final int entry240 = 2131099888;
        public static final int entry241 = 2131099889;
        public static final int entry242 = 2131099890;
        public static final int entry243 = 2131099891;
        public static final int entry244 = 2131099892;
        public static final int entry245 = 2131099893;
        public static final int entry246 = 2131099894;
        public static final int entry247 = 2131099895;
        public static final int entry248 = 2131099896;
        public static final int entry249 = 2131099897;
        public static final int entry250 = 2131099898;
        public static final int entry251 = 2131099899;
        public static final int entry252 = 2131099900;
        public static final int entry253 = 2131099901;
        public static final int entry254 = 2131099902;
        public static final int entry255;
        public static final int entry256;
        public static final int entry257 = 2131099905;
        public static final int entry258 = 2131099906;
        public static final int entry259 = 2131099907;
        public static final int entry260 = 2131099908;
        public static final int entry261 = 2131099909;
        public static final int entry262 = 2131099910;
        public static final int entry263 = 2131099911;
        public static final int entry264 = 2131099912;
        public static final int entry265 = 2131099913;
        public static final int entry266 = 2131099914;
        public static final int entry267 = 2131099915;
        public static final int entry268;
        public static final int entry269;
        public static final int entry270 = 2131099918;
        public static final int entry271 = 2131099919;
        public static final int entry272 = 2131099920;
        public static final int entry273;
        public static final int entry274;
        public static final int entry275;
        public static final int entry276 = 2131099924;
        public static final int entry277 = 2131099925;
        public static final int entry278 = 2131099926;
        public static final int entry279 = 2131099927;
        public static final int entry280 = 2131099928;
        public static final int entry281 = 2131099929;
        public static final int entry282 = 2131099930;
        public static final int entry283 = 2131099931;
        public static final int entry284 = 2131099932;
        public static final int entry285 = 2131099933;
        public static final int entry286 = 2131099934;
        public static final int entry287 = 2131099935;
        public static final int entry288 = 2131099936;
        public static final int entry289 = 2131099937;
        public static final int entry290 = 2131099938;
        public static final int entry291 = 2131099939;
        public static final int entry292 = 2131099940;
        public static final int entry293 = 2131099941;
        public static final int entry294 = 2131099942;
        /**
         * entry437 and entry438, then entry446 to entry452, are 2131099648 plus those numbers. All
         * are declared with values, so they are inlined wherever they are used.
         */
        public static final int entry437 = 2131100085;
        public static final int entry438 = 2131100086;
        public static final int entry446 = 2131100094;
        public static final int entry447 = 2131100095;
        public static final int entry448 = 2131100096;
        public static final int entry449 = 2131100097;
        public static final int entry450 = 2131100098;
        public static final int entry451 = 2131100099;
        public static final int entry452 = 2131100100;
        /**
         * entry721 to entry728 close ColorIds. Four of these eight (724, 725, 727, 728) are blank
         * finals, so only the other four are inlined.
         */
        public static final int entry721 = 2131100369;
        public static final int entry722 = 2131100370;
        public static final int entry723 = 2131100371;
        public static final int entry724;
        public static final int entry725;
        public static final int entry726 = 2131100374;
        public static final int entry727;
        public static final int entry728;

        static {
            // Assigns the fifteen blank finals of ColorIds once, on first initialization. Each
            // value is base plus entry number, for example entry728 = 2131099648 + 728 =
            // 2131100376.
            entry223 = 2131099871;
            entry224 = 2131099872;
            entry236 = 2131099884;
            entry237 = 2131099885;
            entry255 = 2131099903;
            entry256 = 2131099904;
            entry268 = 2131099916;
            entry269 = 2131099917;
            entry273 = 2131099921;
            entry274 = 2131099922;
            entry275 = 2131099923;
            entry724 = 2131100372;
            entry725 = 2131100373;
            entry727 = 2131100375;
            entry728 = 2131100376;
        }

        private ColorIds() {}
    }

    /**
     * Base 2131034112, so entry252 is 2131034112 + 252 = 2131034364. Blank finals appear only
     * among entry257 to entry276; every constant after entry276 gets its value in the declaration.
     */
    public static final class BoolIds {
        public static final int entry252 = 2131034364;
        public static final int entry253 = 2131034365;
        public static final int entry254 = 2131034366;
        public static final int entry255 = 2131034367;
        public static final int entry256 = 2131034368;
        public static final int entry257;
        public static final int entry258;
        public static final int entry259 = 2131034371;
        public static final int entry260 = 2131034372;
        public static final int entry261 = 2131034373;
        public static final int entry262 = 2131034374;
        public static final int entry263 = 2131034375;
        public static final int entry264 = 2131034376;
        public static final int entry265 = 2131034377;
        public static final int entry266 = 2131034378;
        public static final int entry267 = 2131034379;
        public static final int entry268 = 2131034380;
        public static final int entry269 = 2131034381;
        public static final int entry270 = 2131034382;
        /**
         * entry271 to entry276 are the longest run of blank finals here: six values, 2131034383 to
         * 2131034388, set in the static block.
         */
        public static final int entry271;
        public static final int entry272;
        public static final int entry273;
        public static final int entry274;
        public static final int entry275;
        public static final int entry276;
        public static final int entry277 = 2131034389;
        public static final int entry278 = 2131034390;
        /**
         * From entry324 onward the constants come in short runs (324–327, 352–357, 386–387 and so
         * on). Each is base plus its number; entry811 = 2131034112 + 811 = 2131034923 is the
         * highest.
         */
        public static final int entry324 = 2131034436;
        public static final int entry325 = 2131034437;
        public static final int entry326 = 2131034438;
        public static final int entry327 = 2131034439;
        public static final int entry352 = 2131034464;
        public static final int entry353 = 2131034465;
        public static final int entry354 = 2131034466;
        public static final int entry355 = 2131034467;
        public static final int entry356 = 2131034468;
        public static final int entry357 = 2131034469;
        public static final int entry386 = 2131034498;
        public static final int entry387 = 2131034499;
        public static final int entry531 = 2131034643;
        public static final int entry532 = 2131034644;
        public static final int entry533 = 2131034645;
        public static final int entry534 = 2131034646;
        public static final int entry541 = 2131034653;
        public static final int entry542 = 2131034654;
        public static final int entry544 = 2131034656;
        public static final int entry545 = 2131034657;
        public static final int entry565 = 2131034677;
        public static final int entry566 = 2131034678;
        public static final int entry593 = 2131034705;
        public static final int entry594 = 2131034706;
        public static final int entry595 = 2131034707;
        public static final int entry597 = 2131034709;
        public static final int entry598 = 2131034710;
        public static final int entry599 = 2131034711;
        public static final int entry600 = 2131034712;
        public static final int entry601 = 2131034713;
        public static final int entry602 = 2131034714;
        public static final int entry603 = 2131034715;
        public static final int entry604 = 2131034716;
        public static final int entry605 = 2131034717;
        public static final int entry707 = 2131034819;
        public static final int entry708 = 2131034820;
        public static final int entry709 = 2131034821;
        public static final int entry710 = 2131034822;
        public static final int entry711 = 2131034823;
        public static final int entry712 = 2131034824;
        public static final int entry713 = 2131034825;
        public static final int entry714 = 2131034826;
        public static final int entry768 = 2131034880;
        public static final int entry769 = 2131034881;
        public static final int entry772 = 2131034884;
        public static final int entry773 = 2131034885;
        public static final int entry774 = 2131034886;
        public static final int entry775 = 2131034887;
        public static final int entry788 = 2131034900;
        public static final int entry789 = 2131034901;
        public static final int entry790 = 2131034902;
        public static final int entry791 = 2131034903;
        public static final int entry792 = 2131034904;
        public static final int entry793 = 2131034905;
        public static final int entry810 = 2131034922;
        public static final int entry811 = 2131034923;

        static {
            // Assigns the eight blank finals of BoolIds once, on first initialization. No line
            // reads another field, so the order of lines does not affect the results.
            entry257 = 2131034369;
            entry258 = 2131034370;
            entry271 = 2131034383;
            entry272 = 2131034384;
            entry273 = 2131034385;
            entry274 = 2131034386;
            entry275 = 2131034387;
            entry276 = 2131034388;
        }

        private BoolIds() {}
    }

    /**
     * Base 2131820544, which is 327680 (five times 65536) above the StyleIds base of 2131492864.
     * entry295 is 2131820544 + 295 = 2131820839.
     */
    public static final class AuxiliaryIds {
        public static final int entry295 = 2131820839;
        public static final int entry296;
        public static final int entry297 = 2131820841;
        public static final int entry298 = 2131820842;
        public static final int entry299;
        public static final int entry300;
        public static final int entry301;
        public static final int entry302;
        public static final int entry303;
        public static final int entry304;
        public static final int entry305;
        public static final int entry306;
        public static final int entry307;
        public static final int entry308;
        public static final int entry309;
        public static final int entry310;
        public static final int entry311;
        public static final int entry312;
        public static final int entry313 = 2131820857;
        public static final int entry314 = 2131820858;
        public static final int entry315 = 2131820859;
        public static final int entry316;
        public static final int entry317 = 2131820861;
        public static final int entry318 = 2131820862;
        public static final int entry319;
        public static final int entry320;
        public static final int entry321 = 2131820865;
        /**
         * entry1014 stands apart from the 295–321 run, at 2131820544 + 1014 = 2131821558.
         */
        public static final int entry1014 = 2131821558;

        static {
            // Assigns the 18 blank finals of AuxiliaryIds: entry296, entry299 to entry312,
            // entry316, entry319 and entry320. It runs once, when the holder is first initialized.
            entry296 = 2131820840;
            entry299 = 2131820843;
            entry300 = 2131820844;
            entry301 = 2131820845;
            entry302 = 2131820846;
            entry303 = 2131820847;
            entry304 = 2131820848;
            entry305 = 2131820849;
            entry306 = 2131820850;
            entry307 = 2131820851;
            entry308 = 2131820852;
            entry309 = 2131820853;
            entry310 = 2131820854;
            entry311 = 2131820855;
            entry312 = 2131820856;
            entry316 = 2131820860;
            entry319 = 2131820863;
            entry320 = 2131820864;
        }

        private AuxiliaryIds() {}
    }

    /**
     * Base 2131886080, so entry1 is base + 1 = 2131886081. Most constants are declared with
     * values. Only six are blank finals set below: entry6, entry185, entry447, entry507, entry519
     * and entry520.
     */
    public static final class StringValueIds {
        public static final int entry1 = 2131886081;
        public static final int entry2 = 2131886082;
        public static final int entry4 = 2131886084;
        public static final int entry5 = 2131886085;
        /**
         * entry6 is the first blank final in StringValueIds, set below to 2131886086. The entries
         * just before and after it are inlined constants.
         */
        public static final int entry6;
        public static final int entry16 = 2131886096;
        public static final int entry17 = 2131886097;
        public static final int entry18 = 2131886098;
        public static final int entry19 = 2131886099;
        public static final int entry20 = 2131886100;
        public static final int entry22 = 2131886102;
        public static final int entry23 = 2131886103;
        public static final int entry27 = 2131886107;
        public static final int entry28 = 2131886108;
        public static final int entry29 = 2131886109;
        public static final int entry30 = 2131886110;
        public static final int entry31 = 2131886111;
        public static final int entry32 = 2131886112;
        public static final int entry33 = 2131886113;
        public static final int entry34 = 2131886114;
        public static final int entry35 = 2131886115;
        public static final int entry36 = 2131886116;
        public static final int entry37 = 2131886117;
        public static final int entry38 = 2131886118;
        public static final int entry39 = 2131886119;
        public static final int entry40 = 2131886120;
        public static final int entry41 = 2131886121;
        public static final int entry42 = 2131886122;
        public static final int entry43 = 2131886123;
        public static final int entry44 = 2131886124;
        public static final int entry45 = 2131886125;
        public static final int entry46 = 2131886126;
        public static final int entry47 = 2131886127;
        public static final int entry48 = 2131886128;
        public static final int entry49 = 2131886129;
        public static final int entry50 = 2131886130;
        public static final int entry51 = 2131886131;
        public static final int entry52 = 2131886132;
        public static final int entry53 = 2131886133;
        public static final int entry54 = 2131886134;
        public static final int entry55 = 2131886135;
        public static final int entry56 = 2131886136;
        public static final int entry57 = 2131886137;
        public static final int entry58 = 2131886138;
        public static final int entry59 = 2131886139;
        public static final int entry60 = 2131886140;
        public static final int entry61 = 2131886141;
        public static final int entry62 = 2131886142;
        public static final int entry63 = 2131886143;
        public static final int entry64 = 2131886144;
        public static final int entry65 = 2131886145;
        public static final int entry66 = 2131886146;
        public static final int entry67 = 2131886147;
        public static final int entry68 = 2131886148;
        public static final int entry69 = 2131886149;
        public static final int entry70 = 2131886150;
        public static final int entry71 = 2131886151;
        public static final int entry76 = 2131886156;
        public static final int entry77 = 2131886157;
        public static final int entry78 = 2131886158;
        public static final int entry79 = 2131886159;
        public static final int entry80 = 2131886160;
        public static final int entry81 = 2131886161;
        public static final int entry82 = 2131886162;
        public static final int entry83 = 2131886163;
        public static final int entry84 = 2131886164;
        public static final int entry85 = 2131886165;
        public static final int entry86 = 2131886166;
        public static final int entry87 = 2131886167;
        public static final int entry88 = 2131886168;
        public static final int entry89 = 2131886169;
        public static final int entry90 = 2131886170;
        public static final int entry91 = 2131886171;
        public static final int entry92 = 2131886172;
        public static final int entry113 = 2131886193;
        public static final int entry114 = 2131886194;
        public static final int entry115 = 2131886195;
        public static final int entry116 = 2131886196;
        public static final int entry117 = 2131886197;
        public static final int entry118 = 2131886198;
        public static final int entry119 = 2131886199;
        public static final int entry137 = 2131886217;
        public static final int entry138 = 2131886218;
        public static final int entry139 = 2131886219;
        public static final int entry140 = 2131886220;
        public static final int entry145 = 2131886225;
        public static final int entry146 = 2131886226;
        public static final int entry147 = 2131886227;
        public static final int entry148 = 2131886228;
        public static final int entry149 = 2131886229;
        public static final int entry150 = 2131886230;
        public static final int entry151 = 2131886231;
        public static final int entry152 = 2131886232;
        public static final int entry153 = 2131886233;
        public static final int entry154 = 2131886234;
        public static final int entry155 = 2131886235;
        public static final int entry156 = 2131886236;
        public static final int entry157 = 2131886237;
        public static final int entry158 = 2131886238;
        public static final int entry159 = 2131886239;
        public static final int entry160 = 2131886240;
        public static final int entry161 = 2131886241;
        public static final int entry162 = 2131886242;
        public static final int entry163 = 2131886243;
        public static final int entry164 = 2131886244;
        public static final int entry165 = 2131886245;
        public static final int entry166 = 2131886246;
        public static final int entry167 = 2131886247;
        public static final int entry168 = 2131886248;
        public static final int entry169 = 2131886249;
        public static final int entry170 = 2131886250;
        public static final int entry171 = 2131886251;
        public static final int entry172 = 2131886252;
        public static final int entry173 = 2131886253;
        public static final int entry174 = 2131886254;
        public static final int entry175 = 2131886255;
        public static final int entry176 = 2131886256;
        public static final int entry177 = 2131886257;
        public static final int entry178 = 2131886258;
        public static final int entry179 = 2131886259;
        public static final int entry180 = 2131886260;
        public static final int entry181 = 2131886261;
        public static final int entry182 = 2131886262;
        public static final int entry183 = 2131886263;
        public static final int entry184 = 2131886264;
        /**
         * entry185 is a blank final inside a run from entry145 to entry220 whose other constants
         * are all declared with values. Its value, 2131886265, keeps that run's step of one.
         */
        public static final int entry185;
        public static final int entry186 = 2131886266;
        public static final int entry187 = 2131886267;
        public static final int entry188 = 2131886268;
        public static final int entry189 = 2131886269;
        public static final int entry190 = 2131886270;
        public static final int entry191 = 2131886271;
        public static final int entry192 = 2131886272;
        public static final int entry193 = 2131886273;
        public static final int entry194 = 2131886274;
        public static final int entry195 = 2131886275;
        public static final int entry196 = 2131886276;
        public static final int entry197 = 2131886277;
        public static final int entry198 = 2131886278;
        public static final int entry199 = 2131886279;
        public static final int entry200 = 2131886280;
        public static final int entry201 = 2131886281;
        public static final int entry202 = 2131886282;
        public static final int entry203 = 2131886283;
        public static final int entry204 = 2131886284;
        public static final int entry205 = 2131886285;
        public static final int entry206 = 2131886286;
        public static final int entry207 = 2131886287;
        public static final int entry208 = 2131886288;
        public static final int entry209 = 2131886289;
        public static final int entry210 = 2131886290;
        public static final int entry211 = 2131886291;
        public static final int entry212 = 2131886292;
        public static final int entry213 = 2131886293;
        public static final int entry214 = 2131886294;
        public static final int entry215 = 2131886295;
        public static final int entry216 = 2131886296;
        public static final int entry217 = 2131886297;
        public static final int entry218 = 2131886298;
        public static final int entry219 = 2131886299;
        public static final int entry220 = 2131886300;
        /**
         * entry332 and entry333, then entry338 to entry345, follow base plus number, for example
         * entry338 = 2131886080 + 338 = 2131886418.
         */
        public static final int entry332 = 2131886412;
        public static final int entry333 = 2131886413;
        public static final int entry338 = 2131886418;
        public static final int entry339 = 2131886419;
        public static final int entry340 = 2131886420;
        public static final int entry341 = 2131886421;
        public static final int entry342 = 2131886422;
        public static final int entry343 = 2131886423;
        public static final int entry344 = 2131886424;
        public static final int entry345 = 2131886425;
        public static final int entry353 = 2131886433;
        public static final int entry354 = 2131886434;
        public static final int entry355 = 2131886435;
        public static final int entry356 = 2131886436;
        public static final int entry357 = 2131886437;
        public static final int entry358 = 2131886438;
        public static final int entry359 = 2131886439;
        public static final int entry360 = 2131886440;
        public static final int entry361 = 2131886441;
        public static final int entry362 = 2131886442;
        public static final int entry363 = 2131886443;
        public static final int entry364 = 2131886444;
        public static final int entry365 = 2131886445;
        public static final int entry366 = 2131886446;
        public static final int entry367 = 2131886447;
        public static final int entry368 = 2131886448;
        public static final int entry369 = 2131886449;
        public static final int entry415 = 2131886495;
        public static final int entry416 = 2131886496;
        public static final int entry417 = 2131886497;
        public static final int entry418 = 2131886498;
        public static final int entry419 = 2131886499;
        public static final int entry420 = 2131886500;
        public static final int entry421 = 2131886501;
        public static final int entry422 = 2131886502;
        public static final int entry423 = 2131886503;
        public static final int entry424 = 2131886504;
        public static final int entry425 = 2131886505;
        public static final int entry426 = 2131886506;
        public static final int entry427 = 2131886507;
        public static final int entry428 = 2131886508;
        public static final int entry429 = 2131886509;
        public static final int entry430 = 2131886510;
        public static final int entry431 = 2131886511;
        public static final int entry432 = 2131886512;
        public static final int entry433 = 2131886513;
        public static final int entry434 = 2131886514;
        public static final int entry435 = 2131886515;
        public static final int entry436 = 2131886516;
        public static final int entry437 = 2131886517;
        public static final int entry438 = 2131886518;
        public static final int entry439 = 2131886519;
        public static final int entry440 = 2131886520;
        public static final int entry441 = 2131886521;
        public static final int entry442 = 2131886522;
        public static final int entry443 = 2131886523;
        public static final int entry444 = 2131886524;
        public static final int entry445 = 2131886525;
        public static final int entry446 = 2131886526;
        /**
         * entry447 is a blank final inside the run entry415 to entry462; it is set below to
         * 2131886527.
         */
        public static final int entry447;
        public static final int entry448 = 2131886528;
        public static final int entry449 = 2131886529;
        public static final int entry450 = 2131886530;
        public static final int entry451 = 2131886531;
        public static final int entry452 = 2131886532;
        public static final int entry453 = 2131886533;
        public static final int entry454 = 2131886534;
        public static final int entry455 = 2131886535;
        public static final int entry456 = 2131886536;
        public static final int entry457 = 2131886537;
        public static final int entry458 = 2131886538;
        public static final int entry459 = 2131886539;
        public static final int entry460 = 2131886540;
        public static final int entry461 = 2131886541;
        public static final int entry462 = 2131886542;
        public static final int entry501 = 2131886581;
        public static final int entry502 = 2131886582;
        public static final int entry503 = 2131886583;
        public static final int entry506 = 2131886586;
        public static final int entry507;
        public static final int entry508 = 2131886588;
        public static final int entry509 = 2131886589;
        public static final int entry510 = 2131886590;
        public static final int entry511 = 2131886591;
        public static final int entry512 = 2131886592;
        public static final int entry513 = 2131886593;
        public static final int entry514 = 2131886594;
        public static final int entry515 = 2131886595;
        public static final int entry516 = 2131886596;
        public static final int entry517 = 2131886597;
        public static final int entry518 = 2131886598;
        public static final int entry519;
        public static final int entry520;
        public static final int entry521 = 2131886601;
        public static final int entry522 = 2131886602;
        public static final int entry523 = 2131886603;
        public static final int entry524 = 2131886604;
        public static final int entry525 = 2131886605;
        public static final int entry526 = 2131886606;
        public static final int entry527 = 2131886607;
        public static final int entry590 = 2131886670;
        public static final int entry591 = 2131886671;
        public static final int entry592 = 2131886672;
        public static final int entry593 = 2131886673;
        public static final int entry594 = 2131886674;
        public static final int entry595 = 2131886675;
        public static final int entry596 = 2131886676;
        public static final int entry597 = 2131886677;
        public static final int entry598 = 2131886678;
        /**
         * entry660 to entry732 form the longest run in StringValueIds: 73 consecutive constants,
         * 2131886740 to 2131886812, all declared with values.
         */
        public static final int entry660 = 2131886740;
        public static final int entry661 = 2131886741;
        public static final int entry662 = 2131886742;
        public static final int entry663 = 2131886743;
        public static final int entry664 = 2131886744;
        public static final int entry665 = 2131886745;
        public static final int entry666 = 2131886746;
        public static final int entry667 = 2131886747;
        public static final int entry668 = 2131886748;
        public static final int entry669 = 2131886749;
        public static final int entry670 = 2131886750;
        public static final int entry671 = 2131886751;
        public static final int entry672 = 2131886752;
        public static final int entry673 = 2131886753;
        public static final int entry674 = 2131886754;
        public static final int entry675 = 2131886755;
        public static final int entry676 = 2131886756;
        public static final int entry677 = 2131886757;
        public static final int entry678 = 2131886758;
        public static final int entry679 = 2131886759;
        public static final int entry680 = 2131886760;
        public static final int entry681 = 2131886761;
        public static final int entry682 = 2131886762;
        public static final int entry683 = 2131886763;
        public static final int entry684 = 2131886764;
        public static final int entry685 = 2131886765;
        public static final int entry686 = 2131886766;
        public static final int entry687 = 2131886767;
        public static final int entry688 = 2131886768;
        public static final int entry689 = 2131886769;
        public static final int entry690 = 2131886770;
        public static final int entry691 = 2131886771;
        public static final int entry692 = 2131886772;
        public static final int entry693 = 2131886773;
        public static final int entry694 = 2131886774;
        public static final int entry695 = 2131886775;
        public static final int entry696 = 2131886776;
        public static final int entry697 = 2131886777;
        public static final int entry698 = 2131886778;
        public static final int entry699 = 2131886779;
        public static final int entry700 = 2131886780;
        public static final int entry701 = 2131886781;
        public static final int entry702 = 2131886782;
        public static final int entry703 = 2131886783;
        public static final int entry704 = 2131886784;
        public static final int entry705 = 2131886785;
        public static final int entry706 = 2131886786;
        public static final int entry707 = 2131886787;
        public static final int entry708 = 2131886788;
        public static final int entry709 = 2131886789;
        public static final int entry710 = 2131886790;
        public static final int entry711 = 2131886791;
        public static final int entry712 = 2131886792;
        public static final int entry713 = 2131886793;
        public static final int entry714 = 2131886794;
        public static final int entry715 = 2131886795;
        public static final int entry716 = 2131886796;
        public static final int entry717 = 2131886797;
        public static final int entry718 = 2131886798;
        public static final int entry719 = 2131886799;
        public static final int entry720 = 2131886800;
        public static final int entry721 = 2131886801;
        public static final int entry722 = 2131886802;
        public static final int entry723 = 2131886803;
        public static final int entry724 = 2131886804;
        public static final int entry725 = 2131886805;
        public static final int entry726 = 2131886806;
        public static final int entry727 = 2131886807;
        public static final int entry728 = 2131886808;
        public static final int entry729 = 2131886809;
        public static final int entry730 = 2131886810;
        public static final int entry731 = 2131886811;
        public static final int entry732 = 2131886812;

        static {
            // Assigns the six blank finals of StringValueIds once, on first initialization.
            entry6 = 2131886086;
            entry185 = 2131886265;
            entry447 = 2131886527;
            entry507 = 2131886587;
            entry519 = 2131886599;
            entry520 = 2131886600;
        }

        private StringValueIds() {}
    }

    // Attribute sets; attrSetN_i is the position of the i-th attribute within attrSetN.
    public static final class StyleableIds {
        /**
         * attrSet1 holds 29 values, each equal to a LayoutIds value. Element 0 is 2130903132
         * (entry92) and element 28 is 2130904194 (entry1154). The values rise from one position to
         * the next, so inserting a value would move every later one and require renumbering the
         * position constants after it.
         */
        public static final int[] attrSet1;
        /**
         * Each position constant equals the number after the underscore, whether it is declared
         * with a value or set in the static block: attrSet1_0 is 0 and attrSet1_28 is 28. Looking
         * up attrSet1[attrSet1_4] therefore yields 2130903336, which is LayoutIds.entry296.
         */
        public static final int attrSet1_0;
        public static final int attrSet1_1;
        public static final int attrSet1_2;
        public static final int attrSet1_3;
        /**
         * attrSet1_4 is declared with a value, so other classes inline the literal 4. If attrSet1
         * were reordered, those classes would keep using 4 until they are recompiled, while
         * blank-final positions are read fresh at run time.
         */
        public static final int attrSet1_4 = 4;
        public static final int attrSet1_5 = 5;
        public static final int attrSet1_6 = 6;
        public static final int attrSet1_7;
        public static final int attrSet1_8 = 8;
        public static final int attrSet1_9;
        public static final int attrSet1_10;
        public static final int attrSet1_11 = 11;
        public static final int attrSet1_12;
        public static final int attrSet1_13;
        public static final int attrSet1_14;
        public static final int attrSet1_15;
        public static final int attrSet1_16 = 16;
        public static final int attrSet1_17;
        public static final int attrSet1_18 = 18;
        public static final int attrSet1_19 = 19;
        public static final int attrSet1_20;
        public static final int attrSet1_21 = 21;
        public static final int attrSet1_22;
        public static final int attrSet1_23 = 23;
        public static final int attrSet1_24 = 24;
        public static final int attrSet1_25;
        public static final int attrSet1_26;
        public static final int attrSet1_27;
        public static final int attrSet1_28;

        /**
         * attrSet2 holds the single value 16842931, which is below every holder base in this file.
         * attrSet2_0 is its only position.
         */
        public static final int[] attrSet2;
        public static final int attrSet2_0;

        /**
         * attrSet3 holds the single value 16843071, also below every holder base, at position
         * attrSet3_0.
         */
        public static final int[] attrSet3;
        public static final int attrSet3_0;

        /**
         * attrSet4 is set to an empty array and has no position constants. Indexing it throws
         * ArrayIndexOutOfBoundsException for any index.
         */
        public static final int[] attrSet4;

        /**
         * attrSet5 holds six LayoutIds values: entry92, entry99, entry250, entry526, entry1031 and
         * entry1154, at positions 0 to 5.
         */
        public static final int[] attrSet5;
        public static final int attrSet5_0;
        /**
         * attrSet5_1 is the only position in attrSet5 declared with a value. Element 1 is
         * 2130903139, LayoutIds.entry99, the same number as attrSet1 position 1.
         */
        public static final int attrSet5_1 = 1;
        public static final int attrSet5_2;
        public static final int attrSet5_3;
        public static final int attrSet5_4;
        public static final int attrSet5_5;

        /**
         * attrSet6 holds entry443 (2130903483) at position 0 and entry575 (2130903615) at position
         * 1.
         */
        public static final int[] attrSet6;
        public static final int attrSet6_0;
        public static final int attrSet6_1;

        /**
         * attrSet7 holds eight values. Position 0 is 16842994, below every holder base. Positions
         * 1 to 7 are LayoutIds entry154, entry155, entry713, entry714, entry818, entry976 and
         * entry979.
         */
        public static final int[] attrSet7;
        public static final int attrSet7_0;
        public static final int attrSet7_1;
        public static final int attrSet7_2;
        public static final int attrSet7_3;
        public static final int attrSet7_4;
        public static final int attrSet7_5;
        public static final int attrSet7_6;
        public static final int attrSet7_7;

        /**
         * attrSet8, like attrSet4, is set to an empty array and has no position constants.
         */
        public static final int[] attrSet8;

        /**
         * attrSet9 holds 16843033 at position 0, then LayoutIds entry1004, entry1141 and entry1142
         * at positions 1 to 3.
         */
        public static final int[] attrSet9;
        /**
         * attrSet9_0 is declared as 0 and so has no line in the static block, while attrSet9_1 to
         * attrSet9_3 are set there. Both routes give each position its suffix.
         */
        public static final int attrSet9_0 = 0;
        public static final int attrSet9_1;
        public static final int attrSet9_2;
        public static final int attrSet9_3;

        /**
         * attrSet10 holds 16843074 at position 0, then LayoutIds entry1135, entry1136 and
         * entry1137 at positions 1 to 3.
         */
        public static final int[] attrSet10;
        public static final int attrSet10_0;
        public static final int attrSet10_1;
        public static final int attrSet10_2;
        public static final int attrSet10_3;

        /**
         * attrSet11 holds seven values, all below every holder base and none equal to a constant
         * declared in this file.
         */
        public static final int[] attrSet11;
        public static final int attrSet11_0;
        public static final int attrSet11_1;
        public static final int attrSet11_2;
        public static final int attrSet11_3;
        public static final int attrSet11_4;
        public static final int attrSet11_5;
        public static final int attrSet11_6;

        /**
         * attrSet12 holds 22 values. Position 0 is 16842804, the same number as attrSet11 position
         * 0. Positions 1 to 21 are LayoutIds values from entry85 up to entry1110.
         */
        public static final int[] attrSet12;
        /**
         * attrSet12_0 and attrSet12_16, attrSet12_17, attrSet12_20 and attrSet12_21 are declared
         * with values; the rest are set in the static block. For example, attrSet12[attrSet12_16]
         * is 2130903537, LayoutIds.entry497.
         */
        public static final int attrSet12_0 = 0;
        public static final int attrSet12_1;
        public static final int attrSet12_2;
        public static final int attrSet12_3;
        public static final int attrSet12_4;
        public static final int attrSet12_5;
        public static final int attrSet12_6;
        public static final int attrSet12_7;
        public static final int attrSet12_8;
        public static final int attrSet12_9;
        public static final int attrSet12_10;
        public static final int attrSet12_11;
        public static final int attrSet12_12;
        public static final int attrSet12_13;
        public static final int attrSet12_14;
        public static final int attrSet12_15;
        public static final int attrSet12_16 = 16;
        public static final int attrSet12_17 = 17;
        public static final int attrSet12_18;
        public static final int attrSet12_19;
        public static final int attrSet12_20 = 20;
        public static final int attrSet12_21 = 21;

        /**
         * attrSet13 is the largest set, with 127 values. Positions 0 and 1 hold 16842839 and
         * 16842926. Positions 2 to 126 hold LayoutIds values in rising order, from entry23 at
         * position 2 to entry1239 at position 126.
         */
        public static final int[] attrSet13;
        public static final int attrSet13_0;
        public static final int attrSet13_1;
        public static final int attrSet13_2 = 2;
        public static final int attrSet13_3 = 3;
        public static final int attrSet13_4 = 4;
        public static final int attrSet13_5 = 5;
        public static final int attrSet13_6 = 6;
        public static final int attrSet13_7 = 7;
        public static final int attrSet13_8 = 8;
        public static final int attrSet13_9 = 9;
        public static final int attrSet13_10 = 10;
        public static final int attrSet13_11 = 11;
        public static final int attrSet13_12 = 12;
        public static final int attrSet13_13 = 13;
        public static final int attrSet13_14 = 14;
        public static final int attrSet13_15 = 15;
        public static final int attrSet13_16 = 16;
        public static final int attrSet13_17 = 17;
        public static final int attrSet13_18 = 18;
        public static final int attrSet13_19 = 19;
        public static final int attrSet13_20 = 20;
        public static final int attrSet13_21 = 21;
        public static final int attrSet13_22 = 22;
        public static final int attrSet13_23 = 23;
        public static final int attrSet13_24 = 24;
        public static final int attrSet13_25 = 25;
        public static final int attrSet13_26 = 26;
        public static final int attrSet13_27 = 27;
        public static final int attrSet13_28 = 28;
        public static final int attrSet13_29 = 29;
        public static final int attrSet13_30 = 30;
        public static final int attrSet13_31 = 31;
        public static final int attrSet13_32 = 32;
        public static final int attrSet13_33 = 33;
        public static final int attrSet13_34 = 34;
        public static final int attrSet13_35 = 35;
        public static final int attrSet13_36 = 36;
        public static final int attrSet13_37 = 37;
        public static final int attrSet13_38 = 38;
        public static final int attrSet13_39 = 39;
        public static final int attrSet13_40 = 40;
        public static final int attrSet13_41 = 41;
        public static final int attrSet13_42 = 42;
        public static final int attrSet13_43 = 43;
        public static final int attrSet13_44 = 44;
        public static final int attrSet13_45 = 45;
        public static final int attrSet13_46 = 46;
        public static final int attrSet13_47 = 47;
        public static final int attrSet13_48 = 48;
        public static final int attrSet13_49 = 49;
        public static final int attrSet13_50 = 50;
        public static final int attrSet13_51 = 51;
        public static final int attrSet13_52 = 52;
        public static final int attrSet13_53 = 53;
        public static final int attrSet13_54 = 54;
        public static final int attrSet13_55 = 55;
        public static final int attrSet13_56 = 56;
        public static final int attrSet13_57 = 57;
        public static final int attrSet13_58 = 58;
        public static final int attrSet13_59 = 59;
        public static final int attrSet13_60 = 60;
        public static final int attrSet13_61 = 61;
        public static final int attrSet13_62 = 62;
        public static final int attrSet13_63 = 63;
        public static final int attrSet13_64 = 64;
        public static final int attrSet13_65 = 65;
        public static final int attrSet13_66 = 66;
        public static final int attrSet13_67 = 67;
        public static final int attrSet13_68 = 68;
        public static final int attrSet13_69 = 69;
        public static final int attrSet13_70 = 70;
        public static final int attrSet13_71 = 71;
        public static final int attrSet13_72 = 72;
        public static final int attrSet13_73 = 73;
        public static final int attrSet13_74 = 74;
        public static final int attrSet13_75 = 75;
        public static final int attrSet13_76 = 76;
        public static final int attrSet13_77 = 77;
        public static final int attrSet13_78 = 78;
        public static final int attrSet13_79 = 79;
        public static final int attrSet13_80 = 80;
        public static final int attrSet13_81 = 81;
        public static final int attrSet13_82 = 82;
        public static final int attrSet13_83 = 83;
        public static final int attrSet13_84 = 84;
        public static final int attrSet13_85 = 85;
        /**
         * attrSet13_86 is a blank final among positions that are declared with values. It is set
         * to 86 below, and attrSet13[86] is 2130903893, LayoutIds.entry853.
         */
        public static final int attrSet13_86;
        public static final int attrSet13_87 = 87;
        public static final int attrSet13_88 = 88;
        public static final int attrSet13_89 = 89;
        public static final int attrSet13_90 = 90;
        public static final int attrSet13_91 = 91;
        public static final int attrSet13_92 = 92;
        public static final int attrSet13_93 = 93;
        public static final int attrSet13_94 = 94;
        public static final int attrSet13_95 = 95;
        public static final int attrSet13_96 = 96;
        public static final int attrSet13_97 = 97;
        public static final int attrSet13_98 = 98;
        public static final int attrSet13_99 = 99;
        public static final int attrSet13_100 = 100;
        public static final int attrSet13_101 = 101;
        public static final int attrSet13_102 = 102;
        public static final int attrSet13_103 = 103;
        public static final int attrSet13_104 = 104;
        public static final int attrSet13_105 = 105;
        public static final int attrSet13_106 = 106;
        public static final int attrSet13_107 = 107;
        public static final int attrSet13_108 = 108;
        public static final int attrSet13_109 = 109;
        public static final int attrSet13_110 = 110;
        public static final int attrSet13_111 = 111;
        public static final int attrSet13_112 = 112;
        public static final int attrSet13_113 = 113;
        public static final int attrSet13_114 = 114;
        public static final int attrSet13_115 = 115;
        /**
         * attrSet13_116 to attrSet13_126 cover the last eleven positions. Position 116 holds
         * LayoutIds.entry1211, and positions 117 to 126 hold entry1230 to entry1239.
         */
        public static final int attrSet13_116;
        public static final int attrSet13_117;
        public static final int attrSet13_118;
        public static final int attrSet13_119;
        public static final int attrSet13_120;
        public static final int attrSet13_121;
        public static final int attrSet13_122;
        public static final int attrSet13_123;
        public static final int attrSet13_124;
        public static final int attrSet13_125;
        public static final int attrSet13_126;

        /**
         * attrSet14 holds the single value 2130903105, LayoutIds.entry65, at position attrSet14_0.
         */
        public static final int[] attrSet14;
        public static final int attrSet14_0;

        /**
         * attrSet15 holds 16843016, then LayoutIds entry191, entry192 and entry193.
         */
        public static final int[] attrSet15;
        public static final int attrSet15_0;
        public static final int attrSet15_1;
        public static final int attrSet15_2;
        public static final int attrSet15_3;

        /**
         * attrSet16 holds 16843015, then LayoutIds entry152, entry159 and entry160. The value at
         * position 0 is one less than attrSet15's first value.
         */
        public static final int[] attrSet16;
        public static final int attrSet16_0;
        public static final int attrSet16_1;
        public static final int attrSet16_2;
        public static final int attrSet16_3;

        /**
         * attrSet17 holds eight LayoutIds values and nothing below the holder bases: entry78,
         * entry79, entry106, entry258, entry403, entry514, entry993 and entry1123.
         */
        public static final int[] attrSet17;
        public static final int attrSet17_0;
        public static final int attrSet17_1;
        public static final int attrSet17_2;
        public static final int attrSet17_3;
        public static final int attrSet17_4;
        public static final int attrSet17_5;
        public static final int attrSet17_6;
        public static final int attrSet17_7;

        /**
         * attrSet18 holds five values below every holder base, then LayoutIds entry385, entry387,
         * entry784 and entry972 at positions 5 to 8.
         */
        public static final int[] attrSet18;
        public static final int attrSet18_0;
        public static final int attrSet18_1;
        public static final int attrSet18_2;
        public static final int attrSet18_3;
        public static final int attrSet18_4;
        public static final int attrSet18_5;
        public static final int attrSet18_6;
        public static final int attrSet18_7;
        public static final int attrSet18_8;

        /**
         * All four positions of attrSet19 are declared with values, so the static block assigns
         * only its array. Its four values are all below every holder base, and the first,
         * 16842931, is also attrSet2's only value.
         */
        public static final int[] attrSet19;
        public static final int attrSet19_0 = 0;
        public static final int attrSet19_1 = 1;
        public static final int attrSet19_2 = 2;
        public static final int attrSet19_3 = 3;

        /**
         * attrSet20 holds two values below every holder base, 16843436 and 16843437, at positions
         * 0 and 1.
         */
        public static final int[] attrSet20;
        public static final int attrSet20_0;
        public static final int attrSet20_1;

        /**
         * attrSet21 holds six values below every holder base. Five of them (16842766, 16842960,
         * 16843156, 16843230, 16843231) also appear in attrSet22, at positions 1, 2, 4, 5 and 6
         * there.
         */
        public static final int[] attrSet21;
        public static final int attrSet21_0;
        public static final int attrSet21_1;
        public static final int attrSet21_2;
        public static final int attrSet21_3;
        public static final int attrSet21_4;
        public static final int attrSet21_5;

        /**
         * attrSet22 holds 23 values: thirteen below every holder base at positions 0 to 12, then
         * LayoutIds entry36, entry56, entry58, entry67, entry294, entry551, entry552, entry829,
         * entry970 and entry1164.
         */
        public static final int[] attrSet22;
        public static final int attrSet22_0;
        public static final int attrSet22_1;
        public static final int attrSet22_2;
        public static final int attrSet22_3;
        public static final int attrSet22_4;
        public static final int attrSet22_5;
        public static final int attrSet22_6;
        public static final int attrSet22_7;
        public static final int attrSet22_8;
        public static final int attrSet22_9;
        public static final int attrSet22_10;
        public static final int attrSet22_11;
        public static final int attrSet22_12;
        public static final int attrSet22_13;
        public static final int attrSet22_14;
        public static final int attrSet22_15;
        public static final int attrSet22_16;
        public static final int attrSet22_17;
        public static final int attrSet22_18;
        public static final int attrSet22_19;
        public static final int attrSet22_20;
        public static final int attrSet22_21;
        public static final int attrSet22_22;

        /**
         * attrSet23 holds nine values. Positions 0 to 6 are below every holder base, and positions
         * 7 and 8 are LayoutIds entry881 and entry1025.
         */
        public static final int[] attrSet23;
        public static final int attrSet23_0 = 0;
        public static final int attrSet23_1;
        public static final int attrSet23_2 = 2;
        public static final int attrSet23_3 = 3;
        public static final int attrSet23_4 = 4;
        public static final int attrSet23_5;
        public static final int attrSet23_6 = 6;
        public static final int attrSet23_7;
        public static final int attrSet23_8;

        /**
         * attrSet24 holds 16843126 and 16843465, then LayoutIds entry842 at position 2. Only
         * attrSet24_1 is declared with a value.
         */
        public static final int[] attrSet24;
        public static final int attrSet24_0;
        public static final int attrSet24_1 = 1;
        public static final int attrSet24_2;

        /**
         * attrSet25 holds the single value 2130904053, LayoutIds.entry1013. Its one position is
         * declared as 0, so the static block assigns only the array.
         */
        public static final int[] attrSet25;
        public static final int attrSet25_0 = 0;

        /**
         * attrSet26 holds LayoutIds entry844 and entry850 (2130903884 and 2130903890), both set as
         * positions in the static block.
         */
        public static final int[] attrSet26;
        public static final int attrSet26_0;
        public static final int attrSet26_1;

        /**
         * attrSet27 holds 17 values: four below every holder base, then thirteen LayoutIds values
         * from entry243 at position 4 to entry1217 at position 16.
         */
        public static final int[] attrSet27;
        public static final int attrSet27_0;
        public static final int attrSet27_1;
        public static final int attrSet27_2;
        public static final int attrSet27_3;
        public static final int attrSet27_4;
        public static final int attrSet27_5;
        public static final int attrSet27_6;
        public static final int attrSet27_7;
        public static final int attrSet27_8;
        public static final int attrSet27_9;
        public static final int attrSet27_10;
        public static final int attrSet27_11;
        public static final int attrSet27_12;
        public static final int attrSet27_13;
        public static final int attrSet27_14;
        public static final int attrSet27_15;
        public static final int attrSet27_16;

        /**
         * attrSet28 holds four values below every holder base, then LayoutIds entry876
         * (2130903916) at position 4. That value also appears in attrSet1 and attrSet31.
         */
        public static final int[] attrSet28;
        public static final int attrSet28_0;
        public static final int attrSet28_1;
        public static final int attrSet28_2;
        public static final int attrSet28_3;
        public static final int attrSet28_4;

        /**
         * attrSet29 holds 14 values: three below every holder base, then LayoutIds entry975,
         * entry997, entry1037, entry1038, entry1040, entry1129 to entry1131, entry1169, entry1176
         * and entry1177.
         */
        public static final int[] attrSet29;
        public static final int attrSet29_0;
        public static final int attrSet29_1;
        public static final int attrSet29_2;
        public static final int attrSet29_3;
        public static final int attrSet29_4;
        public static final int attrSet29_5;
        public static final int attrSet29_6;
        public static final int attrSet29_7;
        public static final int attrSet29_8;
        public static final int attrSet29_9;
        public static final int attrSet29_10;
        public static final int attrSet29_11;
        public static final int attrSet29_12;
        public static final int attrSet29_13;

        /**
         * attrSet30 holds 16 values. Positions 0 to 11 are below every holder base. Positions 12
         * to 15 are entry497, entry506, entry1076 and entry1110, which are also attrSet12
         * positions 16, 17, 20 and 21.
         */
        public static final int[] attrSet30;
        public static final int attrSet30_0;
        public static final int attrSet30_1;
        public static final int attrSet30_2;
        public static final int attrSet30_3;
        public static final int attrSet30_4;
        public static final int attrSet30_5;
        /**
         * attrSet30_6 to attrSet30_9 are declared with values, and the other twelve positions are
         * set in the static block. attrSet30[attrSet30_6] is 16843105.
         */
        public static final int attrSet30_6 = 6;
        public static final int attrSet30_7 = 7;
        public static final int attrSet30_8 = 8;
        public static final int attrSet30_9 = 9;
        public static final int attrSet30_10;
        public static final int attrSet30_11;
        public static final int attrSet30_12;
        public static final int attrSet30_13;
        public static final int attrSet30_14;
        public static final int attrSet30_15;

        /**
         * attrSet31 holds 30 values: 16842927 and 16843072 at positions 0 and 1, then LayoutIds
         * values from entry153 at position 2 to entry1153 at position 29.
         */
        public static final int[] attrSet31;
        public static final int attrSet31_0;
        /**
         * attrSet31_1 is the only position in attrSet31 declared with a value. It indexes
         * 16843072, which is below every holder base.
         */
        public static final int attrSet31_1 = 1;
        public static final int attrSet31_2;
        public static final int attrSet31_3;
        public static final int attrSet31_4;
        public static final int attrSet31_5;
        public static final int attrSet31_6;
        public static final int attrSet31_7;
        public static final int attrSet31_8;
        public static final int attrSet31_9;
        public static final int attrSet31_10;
        public static final int attrSet31_11;
        public static final int attrSet31_12;
        public static final int attrSet31_13;
        public static final int attrSet31_14;
        public static final int attrSet31_15;
        public static final int attrSet31_16;
        public static final int attrSet31_17;
        public static final int attrSet31_18;
        public static final int attrSet31_19;
        public static final int attrSet31_20;
        public static final int attrSet31_21;
        public static final int attrSet31_22;
        public static final int attrSet31_23;
        public static final int attrSet31_24;
        public static final int attrSet31_25;
        public static final int attrSet31_26;
        public static final int attrSet31_27;
        public static final int attrSet31_28;
        public static final int attrSet31_29;

        /**
         * attrSet32 holds 16842752 and 16842970, then LayoutIds entry846, entry849 and entry1120.
         * Positions 1 to 3 are declared with values; 0 and 4 are set below.
         */
        public static final int[] attrSet32;
        public static final int attrSet32_0;
        public static final int attrSet32_1 = 1;
        public static final int attrSet32_2 = 2;
        public static final int attrSet32_3 = 3;
        public static final int attrSet32_4;

        /**
         * attrSet33 holds 16842964, then LayoutIds entry101 and entry102 (2130903141 and
         * 2130903142).
         */
        public static final int[] attrSet33;
        public static final int attrSet33_0;
        public static final int attrSet33_1;
        public static final int attrSet33_2;

        /**
         * attrSet34 holds three values below every holder base, 16842960, 16842994 and 16842995.
         * The first matches attrSet21 position 1 and the second attrSet7 position 0.
         */
        public static final int[] attrSet34;
        public static final int attrSet34_0;
        public static final int attrSet34_1;
        public static final int attrSet34_2;

        static {
            // Builds all 34 arrays from literal numbers, then sets the blank-final positions. The
            // literals do not read LayoutIds fields, so initializing StyleableIds never
            // initializes LayoutIds. It also means that a changed LayoutIds value must be edited
            // here by hand. The block runs once, so each array is created only once.
            attrSet1 = new int[]{2130903132, 2130903139, 2130903140, 2130903335, 2130903336, 2130903337, 2130903338,
                    2130903339, 2130903340, 2130903400, 2130903424, 2130903425, 2130903458, 2130903566, 2130903573,
                    2130903579, 2130903580, 2130903583, 2130903607, 2130903642, 2130903770, 2130903863, 2130903916,
                    2130903924, 2130903925, 2130904068, 2130904071, 2130904184, 2130904194};
            // Only positions without a declared value appear here. Assigning one that already has
            // a value, such as attrSet1_4, would not compile, and leaving one out would not
            // compile either.
            attrSet1_0 = 0;
            attrSet1_1 = 1;
            attrSet1_2 = 2;
            attrSet1_3 = 3;
            attrSet1_7 = 7;
            attrSet1_9 = 9;
            attrSet1_10 = 10;
            attrSet1_12 = 12;
            attrSet1_13 = 13;
            attrSet1_14 = 14;
            attrSet1_15 = 15;
            attrSet1_17 = 17;
            attrSet1_20 = 20;
            attrSet1_22 = 22;
            attrSet1_25 = 25;
            attrSet1_26 = 26;
            attrSet1_27 = 27;
            attrSet1_28 = 28;

            // The one-element arrays (attrSet2, attrSet3, attrSet14, attrSet25) each expose
            // position 0. Any other index throws ArrayIndexOutOfBoundsException.
            attrSet2 = new int[]{16842931};
            attrSet2_0 = 0;

            attrSet3 = new int[]{16843071};
            attrSet3_0 = 0;

            // Zero-length array for attrSet4. No position lines follow, because no position
            // constants exist for it.
            attrSet4 = new int[0];

            attrSet5 = new int[]{2130903132, 2130903139, 2130903290, 2130903566, 2130904071, 2130904194};
            attrSet5_0 = 0;
            attrSet5_2 = 2;
            attrSet5_3 = 3;
            attrSet5_4 = 4;
            attrSet5_5 = 5;

            attrSet6 = new int[]{2130903483, 2130903615};
            attrSet6_0 = 0;
            attrSet6_1 = 1;

            attrSet7 = new int[]{16842994, 2130903194, 2130903195, 2130903753, 2130903754, 2130903858, 2130904016,
                    2130904019};
            attrSet7_0 = 0;
            attrSet7_1 = 1;
            attrSet7_2 = 2;
            attrSet7_3 = 3;
            attrSet7_4 = 4;
            attrSet7_5 = 5;
            attrSet7_6 = 6;
            attrSet7_7 = 7;

            attrSet8 = new int[0];

            // There is no attrSet9_0 line here, because that field is declared as 0. Adding one
            // would be a second assignment to a final field.
            attrSet9 = new int[]{16843033, 2130904044, 2130904181, 2130904182};
            attrSet9_1 = 1;
            attrSet9_2 = 2;
            attrSet9_3 = 3;

            attrSet10 = new int[]{16843074, 2130904175, 2130904176, 2130904177};
            attrSet10_0 = 0;
            attrSet10_1 = 1;
            attrSet10_2 = 2;
            attrSet10_3 = 3;

            attrSet11 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            attrSet11_0 = 0;
            attrSet11_1 = 1;
            attrSet11_2 = 2;
            attrSet11_3 = 3;
            attrSet11_4 = 4;
            attrSet11_5 = 5;
            attrSet11_6 = 6;

            // attrSet12 gets positions 1 to 15, 18 and 19 here. Positions 0, 16, 17, 20 and 21 are
            // declared with values above.
            attrSet12 = new int[]{16842804, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903439,
                    2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903446, 2130903447, 2130903461,
                    2130903511, 2130903537, 2130903546, 2130903666, 2130903746, 2130904116, 2130904150};
            attrSet12_1 = 1;
            attrSet12_2 = 2;
            attrSet12_3 = 3;
            attrSet12_4 = 4;
            attrSet12_5 = 5;
            attrSet12_6 = 6;
            attrSet12_7 = 7;
            attrSet12_8 = 8;
            attrSet12_9 = 9;
            attrSet12_10 = 10;
            attrSet12_11 = 11;
            attrSet12_12 = 12;
            attrSet12_13 = 13;
            attrSet12_14 = 14;
            attrSet12_15 = 15;
            attrSet12_18 = 18;
            attrSet12_19 = 19;

            // The values in this array rise from one position to the next. Positions 2 onward are
            // LayoutIds values, with some numbers skipped, such as entry36 and entry713.
            attrSet13 = new int[]{16842839, 16842926, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068,
                    2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903077,
                    2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903083, 2130903084, 2130903085,
                    2130903086, 2130903087, 2130903088, 2130903089, 2130903090, 2130903091, 2130903092, 2130903093,
                    2130903094, 2130903095, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903124,
                    2130903165, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903197, 2130903198,
                    2130903234, 2130903246, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304,
                    2130903305, 2130903312, 2130903313, 2130903320, 2130903350, 2130903421, 2130903422, 2130903423,
                    2130903426, 2130903428, 2130903449, 2130903451, 2130903455, 2130903456, 2130903457, 2130903579,
                    2130903600, 2130903749, 2130903750, 2130903751, 2130903752, 2130903755, 2130903756, 2130903757,
                    2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903893, 2130903894,
                    2130903895, 2130903915, 2130903917, 2130903941, 2130903944, 2130903945, 2130903946, 2130903993,
                    2130903994, 2130903995, 2130903996, 2130904034, 2130904035, 2130904079, 2130904127, 2130904129,
                    2130904130, 2130904131, 2130904133, 2130904134, 2130904135, 2130904136, 2130904144, 2130904145,
                    2130904199, 2130904200, 2130904201, 2130904202, 2130904251, 2130904270, 2130904271, 2130904272,
                    2130904273, 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279};
            // Besides 0 and 1, only 86 and 116 to 126 are assigned here. Positions 2 to 85 and 87
            // to 115 are declared with values and are inlined by callers.
            attrSet13_0 = 0;
            attrSet13_1 = 1;
            attrSet13_86 = 86;
            attrSet13_116 = 116;
            attrSet13_117 = 117;
            attrSet13_118 = 118;
            attrSet13_119 = 119;
            attrSet13_120 = 120;
            attrSet13_121 = 121;
            attrSet13_122 = 122;
            attrSet13_123 = 123;
            attrSet13_124 = 124;
            attrSet13_125 = 125;
            attrSet13_126 = 126;

            attrSet14 = new int[]{2130903105};
            attrSet14_0 = 0;

            attrSet15 = new int[]{16843016, 2130903231, 2130903232, 2130903233};
            attrSet15_0 = 0;
            attrSet15_1 = 1;
            attrSet15_2 = 2;
            attrSet15_3 = 3;

            attrSet16 = new int[]{16843015, 2130903192, 2130903199, 2130903200};
            attrSet16_0 = 0;
            attrSet16_1 = 1;
            attrSet16_2 = 2;
            attrSet16_3 = 3;

            attrSet17 = new int[]{2130903118, 2130903119, 2130903146, 2130903298, 2130903443, 2130903554, 2130904033,
                    2130904163};
            attrSet17_0 = 0;
            attrSet17_1 = 1;
            attrSet17_2 = 2;
            attrSet17_3 = 3;
            attrSet17_4 = 4;
            attrSet17_5 = 5;
            attrSet17_6 = 6;
            attrSet17_7 = 7;

            attrSet18 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903425, 2130903427, 2130903824,
                    2130904012};
            attrSet18_0 = 0;
            attrSet18_1 = 1;
            attrSet18_2 = 2;
            attrSet18_3 = 3;
            attrSet18_4 = 4;
            attrSet18_5 = 5;
            attrSet18_6 = 6;
            attrSet18_7 = 7;
            attrSet18_8 = 8;

            // attrSet19 gets its array but no position lines, because all four of its positions
            // are declared with values.
            attrSet19 = new int[]{16842931, 16842996, 16842997, 16843137};

            attrSet20 = new int[]{16843436, 16843437};
            attrSet20_0 = 0;
            attrSet20_1 = 1;

            attrSet21 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            attrSet21_0 = 0;
            attrSet21_1 = 1;
            attrSet21_2 = 2;
            attrSet21_3 = 3;
            attrSet21_4 = 4;
            attrSet21_5 = 5;

            attrSet22 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130903076, 2130903096, 2130903098, 2130903107, 2130903334,
                    2130903591, 2130903592, 2130903869, 2130904010, 2130904204};
            attrSet22_0 = 0;
            attrSet22_1 = 1;
            attrSet22_2 = 2;
            attrSet22_3 = 3;
            attrSet22_4 = 4;
            attrSet22_5 = 5;
            attrSet22_6 = 6;
            attrSet22_7 = 7;
            attrSet22_8 = 8;
            attrSet22_9 = 9;
            attrSet22_10 = 10;
            attrSet22_11 = 11;
            attrSet22_12 = 12;
            attrSet22_13 = 13;
            attrSet22_14 = 14;
            attrSet22_15 = 15;
            attrSet22_16 = 16;
            attrSet22_17 = 17;
            attrSet22_18 = 18;
            attrSet22_19 = 19;
            attrSet22_20 = 20;
            attrSet22_21 = 21;
            attrSet22_22 = 22;

            // attrSet23 positions 1, 5, 7 and 8 are set here. Positions 0, 2, 3, 4 and 6 are
            // declared with values.
            attrSet23 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903921, 2130904065};
            attrSet23_1 = 1;
            attrSet23_5 = 5;
            attrSet23_7 = 7;
            attrSet23_8 = 8;

            attrSet24 = new int[]{16843126, 16843465, 2130903882};
            attrSet24_0 = 0;
            attrSet24_2 = 2;

            // attrSet25 gets only its array. Its single position was declared as 0.
            attrSet25 = new int[]{2130904053};

            attrSet26 = new int[]{2130903884, 2130903890};
            attrSet26_0 = 0;
            attrSet26_1 = 1;

            attrSet27 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903283, 2130903325, 2130903414, 2130903556,
                    2130903594, 2130903667, 2130903937, 2130903938, 2130903991, 2130903992, 2130904067, 2130904075,
                    2130904257};
            attrSet27_0 = 0;
            attrSet27_1 = 1;
            attrSet27_2 = 2;
            attrSet27_3 = 3;
            attrSet27_4 = 4;
            attrSet27_5 = 5;
            attrSet27_6 = 6;
            attrSet27_7 = 7;
            attrSet27_8 = 8;
            attrSet27_9 = 9;
            attrSet27_10 = 10;
            attrSet27_11 = 11;
            attrSet27_12 = 12;
            attrSet27_13 = 13;
            attrSet27_14 = 14;
            attrSet27_15 = 15;
            attrSet27_16 = 16;

            attrSet28 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903916};
            attrSet28_0 = 0;
            attrSet28_1 = 1;
            attrSet28_2 = 2;
            attrSet28_3 = 3;
            attrSet28_4 = 4;

            attrSet29 = new int[]{16843044, 16843045, 16843074, 2130904015, 2130904037, 2130904077, 2130904078, 2130904080,
                    2130904169, 2130904170, 2130904171, 2130904209, 2130904216, 2130904217};
            attrSet29_0 = 0;
            attrSet29_1 = 1;
            attrSet29_2 = 2;
            attrSet29_3 = 3;
            attrSet29_4 = 4;
            attrSet29_5 = 5;
            attrSet29_6 = 6;
            attrSet29_7 = 7;
            attrSet29_8 = 8;
            attrSet29_9 = 9;
            attrSet29_10 = 10;
            attrSet29_11 = 11;
            attrSet29_12 = 12;
            attrSet29_13 = 13;

            attrSet30 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130903537, 2130903546, 2130904116, 2130904150};
            attrSet30_0 = 0;
            attrSet30_1 = 1;
            attrSet30_2 = 2;
            attrSet30_3 = 3;
            attrSet30_4 = 4;
            attrSet30_5 = 5;
            attrSet30_10 = 10;
            attrSet30_11 = 11;
            attrSet30_12 = 12;
            attrSet30_13 = 13;
            attrSet30_14 = 14;
            attrSet30_15 = 15;

            attrSet31 = new int[]{16842927, 16843072, 2130903193, 2130903291, 2130903292, 2130903335, 2130903336, 2130903337,
                    2130903338, 2130903339, 2130903340, 2130903770, 2130903771, 2130903813, 2130903825, 2130903860,
                    2130903861, 2130903916, 2130904068, 2130904069, 2130904070, 2130904184, 2130904186, 2130904187,
                    2130904188, 2130904189, 2130904190, 2130904191, 2130904192, 2130904193};
            attrSet31_0 = 0;
            attrSet31_2 = 2;
            attrSet31_3 = 3;
            attrSet31_4 = 4;
            attrSet31_5 = 5;
            attrSet31_6 = 6;
            attrSet31_7 = 7;
            attrSet31_8 = 8;
            attrSet31_9 = 9;
            attrSet31_10 = 10;
            attrSet31_11 = 11;
            attrSet31_12 = 12;
            attrSet31_13 = 13;
            attrSet31_14 = 14;
            attrSet31_15 = 15;
            attrSet31_16 = 16;
            attrSet31_17 = 17;
            attrSet31_18 = 18;
            attrSet31_19 = 19;
            attrSet31_20 = 20;
            attrSet31_21 = 21;
            attrSet31_22 = 22;
            attrSet31_23 = 23;
            attrSet31_24 = 24;
            attrSet31_25 = 25;
            attrSet31_26 = 26;
            attrSet31_27 = 27;
            attrSet31_28 = 28;
            attrSet31_29 = 29;

            // Only attrSet32 positions 0 and 4 are set here. Positions 1 to 3 were declared with
            // values.
            attrSet32 = new int[]{16842752, 16842970, 2130903886, 2130903889, 2130904160};
            attrSet32_0 = 0;
            attrSet32_4 = 4;

            attrSet33 = new int[]{16842964, 2130903141, 2130903142};
            attrSet33_0 = 0;
            attrSet33_1 = 1;
            attrSet33_2 = 2;

            // The last array built. After this line every array field in StyleableIds holds its
            // array and every blank-final position has its value.
            attrSet34 = new int[]{16842960, 16842994, 16842995};
            attrSet34_0 = 0;
            attrSet34_1 = 1;
            attrSet34_2 = 2;
        }

        /**
         * Private, so StyleableIds is never instantiated. Its static block runs on the first
         * run-time read of any of its arrays or blank-final positions.
         */
        private StyleableIds() {}
    }
}
