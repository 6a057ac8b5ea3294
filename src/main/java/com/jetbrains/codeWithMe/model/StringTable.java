package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Holds a fixed table of values indexed by slot number, plus a parallel array of decoded strings
 * used only for the slots that hold a primitive class.
 *
 * Holds a fixed table of strings, indexed by position, which is filled through static methods
 * rather than per instance.
 *
 * Holds values by fixed index in three static arrays that are assigned once and never replaced.
 */
public class StringTable {
    /**
     * Parallel to cache and indexed the same way. It must be at least 1187 long.
     *
     * Because it is final, only its reference is fixed. Its slots can still be written after class
     * initialization.
     */
    private static final String[] decodedCache;
    /**
     * Slot contents are fixed by position: moving, inserting or removing an entry shifts every
     * index after it. The array must have at least 2262 slots, or populateLookups throws
     * ArrayIndexOutOfBoundsException at the last write.
     *
     * Typed as Object[] so a slot can hold any decoded value. It must have at least 4517 slots, or
     * the highest write in initEntries throws ArrayIndexOutOfBoundsException.
     *
     * The array reference is final, but its elements are not. The fill methods write into this
     * same array in place, so every slot index they use must be below its length.
     *
     * Each slot holds either the descriptor string, meaning not yet resolved, or the resolved
     * Class, Field or Method. A slot changes at most once, from the string to the resolved value.
     * Callers racing on the same slot may each resolve it and store an equal result.
     */
    private static final Object[] cache;
    /**
     * Encoded source entries, indexed by the same masked index that decodeString uses for
     * decodedStrings. The slot for every index that callers reach must hold a non-empty string,
     * because decoding reads its first char.
     */
    private static final String[] encodedStrings;
    /**
     * Lazily filled cache of decoded results, one slot per masked index. A null slot means that
     * index has not been decoded yet. The array must be long enough for any index up to 0xFFFF that
     * callers produce.
     */
    private static final String[] decodedStrings;

    static {
        cache = new Object[0x10000];
        decodedCache = new String[0x10000];
        encodedStrings = new String[0x10000];
        decodedStrings = new String[0x10000];
        populateLookups();
        initEntries();
        initValues();
    }


  // Decodes the XOR-masked string at the slot selected by the key and caches the result.
  private static int decodeStringAt(long key, long nonce) {
    // Shifting the nonce left by 48 and OR-ing it with itself puts its low 16 bits into the top of
    // the mask as well as the bottom. Bits that overlap are combined with OR, not XOR.
    long mask = nonce<<48|nonce;
    long v = key^mask;
    // The top 18 bits of v pick the slot, giving 0..262143. A value past either array's length
    // throws ArrayIndexOutOfBoundsException.
    int index = (int) (v>>>46);
    // A slot that is already decoded returns at once, so it is never decoded twice.
    if (decodedCache[index] != null) return index;
    Object data = cache[index];
    // A slot that does not hold a String leaves decodedCache null, but its index is still
    // returned.
    if (!(data instanceof String)) return index;
    int shift;
    // Bits 42-47 pick the shift, and 63 falls to default. Bits 46-47 are shared with the index.
    switch ((int) (v >>> 42 & 0x3f)) {
      case 0: shift = 23; break;
      case 1: shift = 0; break;
      case 2: shift = 42; break;
      case 3: shift = 8; break;
      case 4: shift = 49; break;
      case 5: shift = 47; break;
      case 6: shift = 16; break;
      case 7: shift = 41; break;
      case 8: shift = 15; break;
      case 9: shift = 36; break;
      case 10: shift = 40; break;
      case 11: shift = 59; break;
      case 12: shift = 31; break;
      case 13: shift = 3; break;
      case 14: shift = 4; break;
      case 15: shift = 58; break;
      case 16: shift = 38; break;
      case 17: shift = 60; break;
      case 18: shift = 35; break;
      case 19: shift = 9; break;
      case 20: shift = 30; break;
      case 21: shift = 57; break;
      case 22: shift = 54; break;
      case 23: shift = 24; break;
      case 24: shift = 44; break;
      case 25: shift = 62; break;
      case 26: shift = 32; break;
      case 27: shift = 21; break;
      case 28: shift = 45; break;
      case 29: shift = 1; break;
      case 30: shift = 22; break;
      case 31: shift = 33; break;
      case 32: shift = 37; break;
      case 33: shift = 5; break;
      case 34: shift = 39; break;
      case 35: shift = 18; break;
      case 36: shift = 53; break;
      case 37: shift = 13; break;
      case 38: shift = 19; break;
      case 39: shift = 14; break;
      case 40: shift = 51; break;
      case 41: shift = 12; break;
      case 42: shift = 10; break;
      case 43: shift = 26; break;
      case 44: shift = 20; break;
      case 45: shift = 52; break;
      case 46: shift = 29; break;
      case 47: shift = 27; break;
      case 48: shift = 63; break;
      case 49: shift = 7; break;
      case 50: shift = 48; break;
      case 51: shift = 55; break;
      case 52: shift = 46; break;
      case 53: shift = 28; break;
      case 54: shift = 2; break;
      case 55: shift = 43; break;
      case 56: shift = 6; break;
      case 57: shift = 25; break;
      case 58: shift = 50; break;
      case 59: shift = 34; break;
      case 60: shift = 17; break;
      case 61: shift = 61; break;
      case 62: shift = 56; break;
      default: shift = 11; break;
    }
    int[] xorValues = new int[6];
    for (int i = 0; i < xorValues.length; i++) {
      // These are six 7-bit groups taken from bits 35..0, highest first.
      int cur = (int) (v>>>(7*(5-i))&0x7f);
      cur -= shift;
      // This wraps modulo 128, so every value stays in 0..127. For example, 5 - 23 = -18 becomes
      // 110.
      if (cur < 0) cur += 128;
      xorValues[i] = cur;
    }
    char[] chars = ((String)data).toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // The six values repeat every six chars.
      int xorValue = xorValues[i%xorValues.length]; 
      // A zero value stops decoding, and the remaining chars are kept as stored.
      if (xorValue == 0) break;
      chars[i] ^= xorValue;
    }
    decodedCache[index] = new String(chars);
    return index;
  }

    // Fills the lookup table; slots that hold a primitive type also get a decoded string in decodedCache
    private static void populateLookups() {
        // Local alias of the shared array; each write below goes straight into the static table.
        Object[] c = cache;
        c[0] = decodeString(-10310, 15674);
        c[1] = decodeString(-10309, -13563);
        // This slot holds a Class object, not a string, so readers of cache cannot assume every
        // element is a String. The matching string goes into decodedCache at the same index.
        c[2] = boolean.class;
        // Written right after its Class slot so the pair at index 2 is complete before the next
        // slot is filled.
        decodedCache[2] = decodeString(-10312, -22307);
        c[3] = decodeString(-10311, 12006);
        c[4] = decodeString(-10306, -24061);
        c[5] = decodeString(-10305, -28348);
        // void.class is a Class object even though void has no values, so it fits the same pattern
        // as the other primitive slots.
        c[6] = void.class;
        decodedCache[6] = decodeString(-10308, 11012);
        // Slots 6 through 9 hold consecutive primitive classes, each paired with a decodedCache
        // entry at the same index.
        c[7] = char.class;
        decodedCache[7] = decodeString(-10307, 22526);
        c[8] = short.class;
        decodedCache[8] = decodeString(-10318, -565);
        c[9] = int.class;
        decodedCache[9] = decodeString(-10317, -21675);
        c[10] = decodeString(-10320, 14473);
        // Slot 10 between int and long is an ordinary decoded entry, so the primitive slots are
        // not one contiguous run.
        c[11] = long.class;
        decodedCache[11] = decodeString(-10319, -17347);
        c[12] = decodeString(-10314, -17634);
        c[13] = decodeString(-10313, 22650);
        c[14] = decodeString(-10316, 10925);
        c[15] = decodeString(-10315, 10688);
        c[16] = decodeString(-10326, -26227);
        c[17] = decodeString(-10325, -24091);
        c[18] = decodeString(-10328, 27120);
        c[19] = decodeString(-10327, 2586);
        c[20] = decodeString(-10322, 22135);
        c[21] = decodeString(-10321, -2654);
        c[22] = decodeString(-10324, 28432);
        c[23] = decodeString(-10323, -10056);
        c[24] = decodeString(-10334, 18950);
        c[25] = decodeString(-10333, -18681);
        c[26] = decodeString(-10336, -15690);
        c[27] = decodeString(-10335, 3573);
        c[28] = decodeString(-10330, -26941);
        c[29] = decodeString(-10329, 4529);
        c[30] = decodeString(-10332, 16922);
        c[31] = decodeString(-10331, 8852);
        c[32] = decodeString(-10342, 4151);
        c[33] = decodeString(-10341, -10819);
        c[34] = decodeString(-10344, -22050);
        c[35] = decodeString(-10343, 8658);
        c[36] = decodeString(-10338, 14049);
        c[37] = decodeString(-10337, -762);
        c[38] = decodeString(-10340, 15821);
        c[39] = decodeString(-10339, -28016);
        c[40] = decodeString(-10350, -21671);
        c[41] = decodeString(-10349, -11062);
        c[42] = decodeString(-10352, -7627);
        c[43] = decodeString(-10351, 10044);
        c[44] = decodeString(-10346, 31017);
        c[45] = decodeString(-10345, 26294);
        c[46] = decodeString(-10348, -27468);
        c[47] = decodeString(-10347, 29931);
        c[48] = decodeString(-10358, -11922);
        c[49] = decodeString(-10357, 1458);
        c[50] = decodeString(-10360, -8686);
        c[51] = decodeString(-10359, -31281);
        c[52] = decodeString(-10354, 29862);
        c[53] = decodeString(-10353, 29606);
        c[54] = decodeString(-10356, 19414);
        c[55] = decodeString(-10355, 31979);
        c[56] = decodeString(-10366, -3062);
        c[57] = decodeString(-10365, -9274);
        c[58] = decodeString(-10368, -29887);
        c[59] = decodeString(-10367, -27214);
        c[60] = decodeString(-10362, -22146);
        c[61] = decodeString(-10361, 10119);
        c[62] = decodeString(-10364, 30153);
        c[63] = decodeString(-10363, 17140);
        c[64] = decodeString(-10246, 28927);
        c[65] = decodeString(-10245, -30566);
        c[66] = decodeString(-10248, -4446);
        c[67] = decodeString(-10247, -19208);
        c[68] = decodeString(-10242, 20298);
        c[69] = decodeString(-10241, 8412);
        c[70] = decodeString(-10244, 20348);
        c[71] = decodeString(-10243, -20957);
        c[72] = decodeString(-10254, 19678);
        c[73] = decodeString(-10253, -32422);
        c[74] = decodeString(-10256, -27510);
        c[75] = decodeString(-10255, -3433);
        c[76] = decodeString(-10250, 18127);
        c[77] = decodeString(-10249, -3568);
        c[78] = decodeString(-10252, 23131);
        c[79] = decodeString(-10251, -16907);
        c[80] = decodeString(-10262, -17258);
        c[81] = decodeString(-10261, 14555);
        c[82] = decodeString(-10264, 32721);
        c[83] = decodeString(-10263, -10950);
        c[84] = decodeString(-10258, 14580);
        c[85] = decodeString(-10257, 20264);
        c[86] = decodeString(-10260, -29012);
        c[87] = decodeString(-10259, -5474);
        c[88] = decodeString(-10270, -32256);
        c[89] = decodeString(-10269, -13931);
        c[90] = decodeString(-10272, -17218);
        c[91] = decodeString(-10271, -7824);
        c[92] = decodeString(-10266, 18102);
        c[93] = decodeString(-10265, -587);
        c[94] = decodeString(-10268, -24912);
        c[95] = decodeString(-10267, 21612);
        c[96] = decodeString(-10278, 23166);
        c[97] = decodeString(-10277, -24541);
        c[98] = decodeString(-10280, 619);
        c[99] = decodeString(-10279, 6158);
        c[100] = decodeString(-10274, -24864);
        c[101] = decodeString(-10273, 11513);
        c[102] = decodeString(-10276, 20268);
        c[103] = decodeString(-10275, 29514);
        c[104] = decodeString(-10286, 20868);
        c[105] = decodeString(-10285, -14216);
        c[106] = decodeString(-10288, -29197);
        c[107] = decodeString(-10287, -12276);
        c[108] = decodeString(-10282, 13867);
        c[109] = decodeString(-10281, 13578);
        c[110] = decodeString(-10284, 16490);
        c[111] = decodeString(-10283, 24492);
        c[112] = decodeString(-10294, -4439);
        c[113] = decodeString(-10293, -9165);
        c[114] = decodeString(-10296, 7532);
        c[115] = decodeString(-10295, 18922);
        c[116] = decodeString(-10290, -18405);
        c[117] = decodeString(-10289, -19464);
        c[118] = decodeString(-10292, 13911);
        c[119] = decodeString(-10291, -7604);
        c[120] = decodeString(-10302, 28557);
        c[121] = decodeString(-10301, -11530);
        c[122] = decodeString(-10304, 7145);
        c[123] = decodeString(-10303, -22495);
        c[124] = decodeString(-10298, -7049);
        c[125] = decodeString(-10297, 7488);
        c[126] = decodeString(-10300, -14262);
        c[127] = decodeString(-10299, 32607);
        c[128] = decodeString(-10438, -19196);
        c[129] = decodeString(-10437, 28399);
        c[130] = decodeString(-10440, -6263);
        c[131] = decodeString(-10439, 13350);
        c[132] = decodeString(-10434, 31388);
        c[133] = decodeString(-10433, -5785);
        c[134] = decodeString(-10436, -16788);
        c[135] = decodeString(-10435, 13305);
        c[136] = decodeString(-10446, -17088);
        c[137] = decodeString(-10445, 31032);
        c[138] = decodeString(-10448, -29151);
        c[139] = decodeString(-10447, -31088);
        c[140] = decodeString(-10442, 2942);
        c[141] = decodeString(-10441, 3775);
        c[142] = decodeString(-10444, -32067);
        c[143] = decodeString(-10443, -28213);
        c[144] = decodeString(-10454, -4538);
        c[145] = decodeString(-10453, -14674);
        c[146] = decodeString(-10456, 663);
        c[147] = decodeString(-10455, 5244);
        c[148] = decodeString(-10450, -20258);
        c[149] = decodeString(-10449, -14805);
        c[150] = decodeString(-10452, 19463);
        c[151] = decodeString(-10451, -4582);
        c[152] = decodeString(-10462, 3115);
        c[153] = decodeString(-10461, 30498);
        c[154] = decodeString(-10464, 23471);
        c[155] = decodeString(-10463, -27540);
        c[156] = decodeString(-10458, -25911);
        c[157] = decodeString(-10457, -15863);
        c[158] = decodeString(-10460, -1977);
        c[159] = decodeString(-10459, -22228);
        c[160] = decodeString(-10470, -21748);
        c[161] = decodeString(-10469, 12325);
        c[162] = decodeString(-10472, -182);
        c[163] = decodeString(-10471, -22288);
        c[164] = decodeString(-10466, -4736);
        c[165] = decodeString(-10465, 5549);
        c[166] = decodeString(-10468, 1489);
        c[167] = decodeString(-10467, 26223);
        c[168] = decodeString(-10478, -32523);
        c[169] = decodeString(-10477, -23988);
        c[170] = decodeString(-10480, 23261);
        c[171] = decodeString(-10479, -27542);
        c[172] = decodeString(-10474, -12085);
        c[173] = decodeString(-10473, 14008);
        c[174] = decodeString(-10476, -17246);
        c[175] = decodeString(-10475, 9564);
        c[176] = decodeString(-10486, 1264);
        c[177] = decodeString(-10485, -8200);
        c[178] = decodeString(-10488, 21881);
        c[179] = decodeString(-10487, 14647);
        c[180] = decodeString(-10482, -28861);
        c[181] = decodeString(-10481, -17932);
        c[182] = decodeString(-10484, -11526);
        c[183] = decodeString(-10483, -20225);
        c[184] = decodeString(-10494, 496);
        c[185] = decodeString(-10493, 7076);
        c[186] = decodeString(-10496, -6173);
        c[187] = decodeString(-10495, 14494);
        c[188] = decodeString(-10490, -25714);
        c[189] = decodeString(-10489, 30062);
        c[190] = decodeString(-10492, -10970);
        c[191] = decodeString(-10491, -8776);
        c[192] = decodeString(-10374, 25246);
        c[193] = decodeString(-10373, -3181);
        c[194] = decodeString(-10376, 16475);
        c[195] = decodeString(-10375, 24974);
        c[196] = decodeString(-10370, -10390);
        c[197] = decodeString(-10369, -28842);
        c[198] = decodeString(-10372, 30770);
        c[199] = decodeString(-10371, 18247);
        c[200] = decodeString(-10382, -27302);
        c[201] = decodeString(-10381, -4145);
        c[202] = decodeString(-10384, -27844);
        c[203] = decodeString(-10383, -1918);
        c[204] = decodeString(-10378, -20867);
        c[205] = decodeString(-10377, 5696);
        c[206] = decodeString(-10380, -28935);
        c[207] = decodeString(-10379, -10332);
        c[208] = decodeString(-10390, 26940);
        c[209] = decodeString(-10389, -16459);
        c[210] = decodeString(-10392, -5873);
        c[211] = decodeString(-10391, 12429);
        c[212] = decodeString(-10386, 29369);
        c[213] = decodeString(-10385, -20642);
        c[214] = decodeString(-10388, 23775);
        c[215] = decodeString(-10387, -31146);
        c[216] = decodeString(-10398, 2199);
        c[217] = decodeString(-10397, -14832);
        c[218] = decodeString(-10400, 25987);
        c[219] = decodeString(-10399, 22769);
        c[220] = decodeString(-10394, -17549);
        c[221] = decodeString(-10393, -8138);
        c[222] = decodeString(-10396, 21732);
        c[223] = decodeString(-10395, -4556);
        c[224] = decodeString(-10406, -32706);
        c[225] = decodeString(-10405, -4551);
        c[226] = decodeString(-10408, -16553);
        c[227] = decodeString(-10407, -24087);
        c[228] = decodeString(-10402, -28577);
        c[229] = decodeString(-10401, 29790);
        c[230] = decodeString(-10404, 22240);
        c[231] = decodeString(-10403, 31609);
        c[232] = decodeString(-10414, 6877);
        c[233] = decodeString(-10413, -20301);
        c[234] = decodeString(-10416, 31421);
        c[235] = decodeString(-10415, 25622);
        c[236] = decodeString(-10410, 9115);
        c[237] = decodeString(-10409, -5077);
        c[238] = decodeString(-10412, 27770);
        c[239] = decodeString(-10411, 19133);
        c[240] = decodeString(-10422, -14752);
        c[241] = decodeString(-10421, 24303);
        c[242] = decodeString(-10424, -15535);
        c[243] = decodeString(-10423, 7931);
        c[244] = decodeString(-10418, 19809);
        c[245] = decodeString(-10417, -1953);
        c[246] = decodeString(-10420, 30426);
        c[247] = decodeString(-10419, 562);
        c[248] = decodeString(-10430, -30886);
        c[249] = decodeString(-10429, 12804);
        c[250] = decodeString(-10432, -31885);
        c[251] = decodeString(-10431, -16013);
        c[252] = decodeString(-10426, 1261);
        c[253] = decodeString(-10425, -30377);
        c[254] = decodeString(-10428, 10065);
        c[255] = decodeString(-10427, 7904);
        c[256] = decodeString(-10566, 30163);
        c[257] = decodeString(-10565, -8233);
        c[258] = decodeString(-10568, 3413);
        c[259] = decodeString(-10567, -4408);
        c[260] = decodeString(-10562, 30393);
        c[261] = decodeString(-10561, -933);
        c[262] = decodeString(-10564, -28505);
        c[263] = decodeString(-10563, -21941);
        c[264] = decodeString(-10574, 17763);
        c[265] = decodeString(-10573, -7598);
        c[266] = decodeString(-10576, 6597);
        c[267] = decodeString(-10575, 25949);
        c[268] = decodeString(-10570, -5233);
        c[269] = decodeString(-10569, -10904);
        c[270] = decodeString(-10572, -19901);
        c[271] = decodeString(-10571, 25243);
        c[272] = decodeString(-10582, 15932);
        c[273] = decodeString(-10581, 29729);
        c[274] = decodeString(-10584, -12676);
        c[275] = decodeString(-10583, -13359);
        c[276] = decodeString(-10578, 26302);
        c[277] = decodeString(-10577, -5254);
        c[278] = decodeString(-10580, -24239);
        c[279] = decodeString(-10579, -13546);
        c[280] = decodeString(-10590, 689);
        c[281] = decodeString(-10589, 21147);
        c[282] = decodeString(-10592, -8143);
        c[283] = decodeString(-10591, 3252);
        c[284] = decodeString(-10586, -16721);
        c[285] = decodeString(-10585, -24874);
        c[286] = decodeString(-10588, -4013);
        c[287] = decodeString(-10587, -16432);
        c[288] = decodeString(-10598, 31271);
        c[289] = decodeString(-10597, 8761);
        c[290] = decodeString(-10600, -9843);
        c[291] = decodeString(-10599, -9483);
        c[292] = decodeString(-10594, 27483);
        c[293] = decodeString(-10593, -11478);
        c[294] = decodeString(-10596, -19987);
        c[295] = decodeString(-10595, 10606);
        c[296] = decodeString(-10606, 14816);
        c[297] = decodeString(-10605, 11721);
        c[298] = decodeString(-10608, -14713);
        c[299] = decodeString(-10607, -16279);
        c[300] = decodeString(-10602, 4640);
        c[301] = decodeString(-10601, 14848);
        c[302] = decodeString(-10604, -12416);
        c[303] = decodeString(-10603, -17895);
        c[304] = decodeString(-10614, 29817);
        c[305] = decodeString(-10613, 20927);
        c[306] = decodeString(-10616, 19487);
        c[307] = decodeString(-10615, 10867);
        c[308] = decodeString(-10610, 32248);
        c[309] = decodeString(-10609, 3520);
        c[310] = decodeString(-10612, -19454);
        c[311] = decodeString(-10611, -23827);
        c[312] = decodeString(-10622, -15028);
        c[313] = decodeString(-10621, -5127);
        c[314] = decodeString(-10624, 15842);
        c[315] = decodeString(-10623, 13682);
        c[316] = decodeString(-10618, 14548);
        c[317] = decodeString(-10617, 13592);
        c[318] = decodeString(-10620, -22474);
        c[319] = decodeString(-10619, -3118);
        c[320] = decodeString(-10502, 15900);
        c[321] = decodeString(-10501, -7019);
        c[322] = decodeString(-10504, -25562);
        c[323] = decodeString(-10503, -16857);
        c[324] = decodeString(-10498, 7064);
        c[325] = decodeString(-10497, -4844);
        c[326] = decodeString(-10500, -23116);
        c[327] = decodeString(-10499, 7541);
        c[328] = decodeString(-10510, -24897);
        c[329] = decodeString(-10509, 30212);
        c[330] = decodeString(-10512, -8954);
        c[331] = decodeString(-10511, 12650);
        c[332] = decodeString(-10506, -4002);
        c[333] = decodeString(-10505, 21036);
        c[334] = decodeString(-10508, 19173);
        c[335] = decodeString(-10507, 8478);
        c[336] = decodeString(-10518, 2301);
        c[337] = decodeString(-10517, 13636);
        c[338] = decodeString(-10520, -31137);
        c[339] = decodeString(-10519, 18698);
        c[340] = decodeString(-10514, -30769);
        c[341] = decodeString(-10513, -12203);
        c[342] = decodeString(-10516, -27804);
        c[343] = decodeString(-10515, -14273);
        c[344] = decodeString(-10526, -20967);
        c[345] = decodeString(-10525, -28614);
        c[346] = decodeString(-10528, -10867);
        c[347] = decodeString(-10527, -1813);
        c[348] = decodeString(-10522, 9385);
        c[349] = decodeString(-10521, -93);
        c[350] = decodeString(-10524, 27770);
        c[351] = decodeString(-10523, 9470);
        c[352] = decodeString(-10534, -13796);
        c[353] = decodeString(-10533, -23745);
        c[354] = decodeString(-10536, -4180);
        c[355] = decodeString(-10535, -29159);
        c[356] = decodeString(-10530, 29004);
        c[357] = decodeString(-10529, 28681);
        c[358] = decodeString(-10532, 21870);
        c[359] = decodeString(-10531, -12666);
        c[360] = decodeString(-10542, -17476);
        c[361] = decodeString(-10541, -26913);
        c[362] = decodeString(-10544, -19596);
        c[363] = decodeString(-10543, 29486);
        c[364] = decodeString(-10538, 19372);
        c[365] = decodeString(-10537, 18439);
        c[366] = decodeString(-10540, 12688);
        c[367] = decodeString(-10539, -612);
        c[368] = decodeString(-10550, 32749);
        c[369] = decodeString(-10549, -13481);
        c[370] = decodeString(-10552, -26275);
        c[371] = decodeString(-10551, 3077);
        c[372] = decodeString(-10546, -18749);
        c[373] = decodeString(-10545, 6354);
        c[374] = decodeString(-10548, -191);
        c[375] = decodeString(-10547, 21114);
        c[376] = decodeString(-10558, 18101);
        c[377] = decodeString(-10557, -26281);
        c[378] = decodeString(-10560, -12715);
        c[379] = decodeString(-10559, 14151);
        c[380] = decodeString(-10554, -31223);
        c[381] = decodeString(-10553, 4350);
        c[382] = decodeString(-10556, 7784);
        c[383] = decodeString(-10555, -558);
        c[384] = decodeString(-10694, -12818);
        c[385] = decodeString(-10693, -26042);
        c[386] = decodeString(-10696, -8849);
        c[387] = decodeString(-10695, 27752);
        c[388] = decodeString(-10690, -28791);
        c[389] = decodeString(-10689, -8680);
        c[390] = decodeString(-10692, 24046);
        c[391] = decodeString(-10691, -28752);
        c[392] = decodeString(-10702, 17285);
        c[393] = decodeString(-10701, -18689);
        c[394] = decodeString(-10704, -16989);
        c[395] = decodeString(-10703, 28375);
        c[396] = decodeString(-10698, 2131);
        c[397] = decodeString(-10697, 19764);
        c[398] = decodeString(-10700, 6288);
        c[399] = decodeString(-10699, -4645);
        c[400] = decodeString(-10710, -17637);
        c[401] = decodeString(-10709, 17826);
        c[402] = decodeString(-10712, -23286);
        c[403] = decodeString(-10711, 29976);
        c[404] = decodeString(-10706, -24993);
        c[405] = decodeString(-10705, 13059);
        c[406] = decodeString(-10708, -7496);
        c[407] = decodeString(-10707, 16852);
        c[408] = decodeString(-10718, 23872);
        c[409] = decodeString(-10717, -6694);
        c[410] = decodeString(-10720, 16486);
        c[411] = decodeString(-10719, 8904);
        c[412] = decodeString(-10714, -18758);
        c[413] = decodeString(-10713, 12554);
        c[414] = decodeString(-10716, 31518);
        c[415] = decodeString(-10715, -28802);
        c[416] = decodeString(-10726, -14999);
        c[417] = decodeString(-10725, -16993);
        c[418] = decodeString(-10728, 23578);
        c[419] = decodeString(-10727, -28754);
        c[420] = decodeString(-10722, -18395);
        c[421] = decodeString(-10721, 15601);
        c[422] = decodeString(-10724, -24011);
        c[423] = decodeString(-10723, 392);
        c[424] = decodeString(-10734, 31133);
        c[425] = decodeString(-10733, 11797);
        c[426] = decodeString(-10736, 32593);
        c[427] = decodeString(-10735, 13403);
        c[428] = decodeString(-10730, -4301);
        c[429] = decodeString(-10729, -28821);
        c[430] = decodeString(-10732, 25243);
        c[431] = decodeString(-10731, 13431);
        c[432] = decodeString(-10742, -30285);
        c[433] = decodeString(-10741, -13081);
        c[434] = decodeString(-10744, 483);
        c[435] = decodeString(-10743, -23027);
        c[436] = decodeString(-10738, 3913);
        c[437] = decodeString(-10737, -16988);
        c[438] = decodeString(-10740, -5756);
        c[439] = decodeString(-10739, 27435);
        c[440] = decodeString(-10750, -32212);
        c[441] = decodeString(-10749, 9245);
        c[442] = decodeString(-10752, 5799);
        c[443] = decodeString(-10751, 1164);
        c[444] = decodeString(-10746, 31231);
        c[445] = decodeString(-10745, 1346);
        c[446] = decodeString(-10748, -2186);
        c[447] = decodeString(-10747, -4452);
        c[448] = decodeString(-10630, -20315);
        c[449] = decodeString(-10629, -15775);
        c[450] = decodeString(-10632, 9125);
        c[451] = decodeString(-10631, 12217);
        c[452] = decodeString(-10626, -7439);
        c[453] = decodeString(-10625, -32106);
        c[454] = decodeString(-10628, 24497);
        c[455] = decodeString(-10627, -17869);
        c[456] = decodeString(-10638, -15681);
        c[457] = decodeString(-10637, -14437);
        c[458] = decodeString(-10640, 16701);
        c[459] = decodeString(-10639, 2565);
        c[460] = decodeString(-10634, 1033);
        c[461] = decodeString(-10633, 23586);
        c[462] = decodeString(-10636, -11235);
        c[463] = decodeString(-10635, 10114);
        c[464] = decodeString(-10646, 5027);
        c[465] = decodeString(-10645, 24730);
        c[466] = decodeString(-10648, -2997);
        c[467] = decodeString(-10647, -32228);
        c[468] = decodeString(-10642, 2897);
        c[469] = decodeString(-10641, -10650);
        c[470] = decodeString(-10644, 324);
        c[471] = decodeString(-10643, 25785);
        c[472] = decodeString(-10654, -9127);
        c[473] = decodeString(-10653, -26639);
        c[474] = decodeString(-10656, -378);
        c[475] = decodeString(-10655, 25267);
        c[476] = decodeString(-10650, 20033);
        c[477] = decodeString(-10649, 14839);
        c[478] = decodeString(-10652, 2868);
        c[479] = decodeString(-10651, -15129);
        c[480] = decodeString(-10662, -2175);
        c[481] = decodeString(-10661, -23173);
        c[482] = decodeString(-10664, -15741);
        c[483] = decodeString(-10663, -19983);
        c[484] = decodeString(-10658, 26391);
        c[485] = decodeString(-10657, -19247);
        c[486] = decodeString(-10660, 23230);
        c[487] = decodeString(-10659, 23247);
        c[488] = decodeString(-10670, -6429);
        c[489] = decodeString(-10669, 6553);
        c[490] = decodeString(-10672, 11154);
        c[491] = decodeString(-10671, -16038);
        c[492] = decodeString(-10666, -12902);
        c[493] = decodeString(-10665, 8483);
        c[494] = decodeString(-10668, -19244);
        c[495] = decodeString(-10667, 30040);
        c[496] = decodeString(-10678, 3804);
        c[497] = decodeString(-10677, -72);
        c[498] = decodeString(-10680, -12737);
        c[499] = decodeString(-10679, -29814);
        c[500] = decodeString(-10674, 18729);
        c[501] = decodeString(-10673, -20659);
        c[502] = decodeString(-10676, 8686);
        c[503] = decodeString(-10675, 5540);
        c[504] = decodeString(-10686, -8171);
        c[505] = decodeString(-10685, -22993);
        c[506] = decodeString(-10688, 28633);
        c[507] = decodeString(-10687, 24264);
        c[508] = decodeString(-10682, 31634);
        c[509] = decodeString(-10681, 16666);
        c[510] = decodeString(-10684, 21552);
        c[511] = decodeString(-10683, -16186);
        c[512] = decodeString(-10822, -28359);
        c[513] = decodeString(-10821, -6882);
        c[514] = decodeString(-10824, -17199);
        c[515] = decodeString(-10823, 21582);
        c[516] = decodeString(-10818, -14717);
        c[517] = decodeString(-10817, -8060);
        c[518] = decodeString(-10820, -22124);
        c[519] = decodeString(-10819, -3758);
        c[520] = decodeString(-10830, -1810);
        c[521] = decodeString(-10829, -32483);
        c[522] = decodeString(-10832, -20563);
        c[523] = decodeString(-10831, 15634);
        c[524] = decodeString(-10826, 25515);
        c[525] = decodeString(-10825, -2642);
        c[526] = decodeString(-10828, 10397);
        c[527] = decodeString(-10827, 20087);
        c[528] = decodeString(-10838, -871);
        c[529] = decodeString(-10837, 3544);
        c[530] = decodeString(-10840, -28009);
        c[531] = decodeString(-10839, 17102);
        c[532] = decodeString(-10834, 24755);
        c[533] = decodeString(-10833, -18778);
        c[534] = decodeString(-10836, -9693);
        c[535] = decodeString(-10835, 8756);
        c[536] = decodeString(-10846, 25206);
        c[537] = decodeString(-10845, -17791);
        c[538] = decodeString(-10848, 7979);
        c[539] = decodeString(-10847, 18243);
        c[540] = decodeString(-10842, 15419);
        c[541] = decodeString(-10841, -5659);
        c[542] = decodeString(-10844, -30662);
        c[543] = decodeString(-10843, -13907);
        c[544] = decodeString(-10854, -29302);
        c[545] = decodeString(-10853, -403);
        c[546] = decodeString(-10856, -11580);
        c[547] = decodeString(-10855, -17640);
        c[548] = decodeString(-10850, -23664);
        c[549] = decodeString(-10849, -21899);
        c[550] = decodeString(-10852, -14443);
        c[551] = decodeString(-10851, -13145);
        c[552] = decodeString(-10862, -5613);
        c[553] = decodeString(-10861, -31500);
        c[554] = decodeString(-10864, -26740);
        c[555] = decodeString(-10863, -17933);
        c[556] = decodeString(-10858, -2703);
        c[557] = decodeString(-10857, -4782);
        c[558] = decodeString(-10860, -13678);
        c[559] = decodeString(-10859, 3784);
        c[560] = decodeString(-10870, 24480);
        c[561] = decodeString(-10869, 15568);
        c[562] = decodeString(-10872, -13200);
        c[563] = decodeString(-10871, 3644);
        c[564] = decodeString(-10866, -10947);
        c[565] = decodeString(-10865, -9688);
        c[566] = decodeString(-10868, 30722);
        c[567] = decodeString(-10867, -9310);
        c[568] = decodeString(-10878, -2815);
        c[569] = decodeString(-10877, -30565);
        c[570] = decodeString(-10880, 4254);
        c[571] = decodeString(-10879, 13371);
        c[572] = decodeString(-10874, -5814);
        c[573] = decodeString(-10873, -25036);
        c[574] = decodeString(-10876, 27152);
        c[575] = decodeString(-10875, 20348);
        c[576] = decodeString(-10758, -5359);
        c[577] = decodeString(-10757, -10213);
        c[578] = decodeString(-10760, -11126);
        c[579] = decodeString(-10759, -4815);
        c[580] = decodeString(-10754, 17959);
        c[581] = decodeString(-10753, 32496);
        c[582] = decodeString(-10756, 15157);
        c[583] = decodeString(-10755, 25856);
        c[584] = decodeString(-10766, -21315);
        c[585] = decodeString(-10765, -22252);
        c[586] = decodeString(-10768, 11075);
        c[587] = decodeString(-10767, 30957);
        c[588] = decodeString(-10762, -14215);
        c[589] = decodeString(-10761, -10430);
        c[590] = decodeString(-10764, 12024);
        c[591] = decodeString(-10763, 505);
        c[592] = decodeString(-10774, -10396);
        c[593] = decodeString(-10773, 29509);
        c[594] = decodeString(-10776, 7263);
        c[595] = decodeString(-10775, 20172);
        c[596] = decodeString(-10770, -28649);
        c[597] = decodeString(-10769, -12543);
        c[598] = decodeString(-10772, -4398);
        c[599] = decodeString(-10771, 16918);
        c[600] = decodeString(-10782, -18491);
        c[601] = decodeString(-10781, -30563);
        c[602] = decodeString(-10784, -29496);
        c[603] = decodeString(-10783, -20223);
        c[604] = decodeString(-10778, -17717);
        c[605] = decodeString(-10777, -7671);
        c[606] = decodeString(-10780, 10414);
        c[607] = decodeString(-10779, 871);
        c[608] = decodeString(-10790, 13152);
        c[609] = decodeString(-10789, -9812);
        c[610] = decodeString(-10792, -30645);
        c[611] = decodeString(-10791, -3086);
        c[612] = decodeString(-10786, 15119);
        c[613] = decodeString(-10785, -29453);
        c[614] = decodeString(-10788, -16038);
        c[615] = decodeString(-10787, 5875);
        c[616] = decodeString(-10798, -1251);
        c[617] = decodeString(-10797, -27378);
        c[618] = decodeString(-10800, -20269);
        c[619] = decodeString(-10799, 25929);
        c[620] = decodeString(-10794, 14993);
        c[621] = decodeString(-10793, 4792);
        c[622] = decodeString(-10796, 226);
        c[623] = decodeString(-10795, 25389);
        c[624] = decodeString(-10806, 19257);
        c[625] = decodeString(-10805, -7568);
        c[626] = decodeString(-10808, 11753);
        c[627] = decodeString(-10807, 21476);
        c[628] = decodeString(-10802, 5115);
        c[629] = decodeString(-10801, -17574);
        c[630] = decodeString(-10804, 15131);
        c[631] = decodeString(-10803, -20978);
        c[632] = decodeString(-10814, -16120);
        c[633] = decodeString(-10813, -9989);
        c[634] = decodeString(-10816, -15835);
        c[635] = decodeString(-10815, 30686);
        c[636] = decodeString(-10810, -29209);
        c[637] = decodeString(-10809, 28089);
        c[638] = decodeString(-10812, -7730);
        c[639] = decodeString(-10811, 32441);
        c[640] = decodeString(-10950, 5432);
        c[641] = decodeString(-10949, 5333);
        c[642] = decodeString(-10952, 11980);
        c[643] = decodeString(-10951, -10647);
        c[644] = decodeString(-10946, -14838);
        c[645] = decodeString(-10945, 1488);
        c[646] = decodeString(-10948, -14067);
        c[647] = decodeString(-10947, 12262);
        c[648] = decodeString(-10958, -31709);
        c[649] = decodeString(-10957, 25064);
        c[650] = decodeString(-10960, -1763);
        c[651] = decodeString(-10959, 25457);
        c[652] = decodeString(-10954, 11813);
        c[653] = decodeString(-10953, 1538);
        c[654] = decodeString(-10956, -7037);
        c[655] = decodeString(-10955, -17934);
        c[656] = decodeString(-10966, -26101);
        c[657] = decodeString(-10965, 28740);
        c[658] = decodeString(-10968, 25316);
        c[659] = decodeString(-10967, -13453);
        c[660] = decodeString(-10962, -32713);
        c[661] = decodeString(-10961, -7224);
        c[662] = decodeString(-10964, 22098);
        c[663] = decodeString(-10963, 5791);
        c[664] = decodeString(-10974, 1154);
        c[665] = decodeString(-10973, 24443);
        c[666] = decodeString(-10976, -9473);
        c[667] = decodeString(-10975, -20899);
        c[668] = decodeString(-10970, 1144);
        c[669] = decodeString(-10969, 2529);
        c[670] = decodeString(-10972, -32065);
        c[671] = decodeString(-10971, 14057);
        c[672] = decodeString(-10982, 3747);
        c[673] = decodeString(-10981, -15574);
        c[674] = decodeString(-10984, 32130);
        c[675] = decodeString(-10983, -17229);
        c[676] = decodeString(-10978, 14543);
        c[677] = decodeString(-10977, 4720);
        c[678] = decodeString(-10980, -13805);
        c[679] = decodeString(-10979, -26084);
        c[680] = decodeString(-10990, 27068);
        c[681] = decodeString(-10989, 491);
        c[682] = decodeString(-10992, -21634);
        c[683] = decodeString(-10991, 18034);
        c[684] = decodeString(-10986, -14119);
        c[685] = decodeString(-10985, 25943);
        c[686] = decodeString(-10988, 10592);
        c[687] = decodeString(-10987, -32377);
        c[688] = decodeString(-10998, -5444);
        c[689] = decodeString(-10997, 21161);
        c[690] = decodeString(-11000, 8256);
        c[691] = decodeString(-10999, 15943);
        c[692] = decodeString(-10994, -10218);
        c[693] = decodeString(-10993, 2962);
        c[694] = decodeString(-10996, -8645);
        c[695] = decodeString(-10995, 13938);
        c[696] = decodeString(-11006, 12142);
        c[697] = decodeString(-11005, 10641);
        c[698] = decodeString(-11008, -26121);
        c[699] = decodeString(-11007, 17565);
        c[700] = decodeString(-11002, 16681);
        c[701] = decodeString(-11001, 28753);
        c[702] = decodeString(-11004, -6272);
        c[703] = decodeString(-11003, 30131);
        c[704] = decodeString(-10886, 25489);
        c[705] = decodeString(-10885, -2562);
        c[706] = decodeString(-10888, 30328);
        c[707] = decodeString(-10887, 29138);
        c[708] = decodeString(-10882, -4425);
        c[709] = decodeString(-10881, 30790);
        c[710] = decodeString(-10884, 12804);
        c[711] = decodeString(-10883, 2883);
        c[712] = decodeString(-10894, -32015);
        c[713] = decodeString(-10893, -1846);
        c[714] = decodeString(-10896, 24640);
        c[715] = decodeString(-10895, 18156);
        c[716] = decodeString(-10890, -7955);
        c[717] = decodeString(-10889, 22923);
        c[718] = decodeString(-10892, 32376);
        c[719] = decodeString(-10891, 4203);
        c[720] = decodeString(-10902, 30711);
        c[721] = decodeString(-10901, 14958);
        c[722] = decodeString(-10904, -23667);
        c[723] = decodeString(-10903, 4534);
        c[724] = decodeString(-10898, 534);
        c[725] = decodeString(-10897, -20059);
        c[726] = decodeString(-10900, -7828);
        c[727] = decodeString(-10899, 21610);
        c[728] = decodeString(-10910, -14580);
        c[729] = decodeString(-10909, 4590);
        c[730] = decodeString(-10912, -1428);
        c[731] = decodeString(-10911, -15839);
        c[732] = decodeString(-10906, 17208);
        c[733] = decodeString(-10905, -24209);
        c[734] = decodeString(-10908, 25412);
        c[735] = decodeString(-10907, 30806);
        c[736] = decodeString(-10918, -22063);
        c[737] = decodeString(-10917, 257);
        c[738] = decodeString(-10920, -21574);
        c[739] = decodeString(-10919, -19928);
        c[740] = decodeString(-10914, 2585);
        c[741] = decodeString(-10913, 9005);
        c[742] = decodeString(-10916, 17010);
        c[743] = decodeString(-10915, 2268);
        c[744] = decodeString(-10926, -8159);
        c[745] = decodeString(-10925, -7517);
        c[746] = decodeString(-10928, -15333);
        c[747] = decodeString(-10927, -21956);
        c[748] = decodeString(-10922, -7681);
        c[749] = decodeString(-10921, 28826);
        c[750] = decodeString(-10924, -9049);
        c[751] = decodeString(-10923, 21429);
        c[752] = decodeString(-10934, -11141);
        c[753] = decodeString(-10933, 7856);
        c[754] = decodeString(-10936, 18636);
        c[755] = decodeString(-10935, 27990);
        c[756] = decodeString(-10930, 22417);
        c[757] = decodeString(-10929, 31464);
        c[758] = decodeString(-10932, 10064);
        c[759] = decodeString(-10931, -20232);
        c[760] = decodeString(-10942, -23731);
        c[761] = decodeString(-10941, 8413);
        c[762] = decodeString(-10944, 28053);
        c[763] = decodeString(-10943, 1177);
        c[764] = decodeString(-10938, 12337);
        c[765] = decodeString(-10937, 13733);
        c[766] = decodeString(-10940, 23543);
        c[767] = decodeString(-10939, 5220);
        c[768] = decodeString(-11078, 8966);
        c[769] = decodeString(-11077, 25940);
        c[770] = decodeString(-11080, 17513);
        c[771] = decodeString(-11079, -28630);
        c[772] = decodeString(-11074, 32001);
        c[773] = decodeString(-11073, 20195);
        c[774] = decodeString(-11076, -10266);
        c[775] = decodeString(-11075, -25776);
        c[776] = decodeString(-11086, -24158);
        c[777] = decodeString(-11085, 20800);
        c[778] = decodeString(-11088, 6416);
        c[779] = decodeString(-11087, 30643);
        c[780] = decodeString(-11082, 1084);
        c[781] = decodeString(-11081, -18618);
        c[782] = decodeString(-11084, 16607);
        c[783] = decodeString(-11083, 30039);
        c[784] = decodeString(-11094, -21273);
        c[785] = decodeString(-11093, 29901);
        c[786] = decodeString(-11096, -24796);
        c[787] = decodeString(-11095, -23519);
        c[788] = decodeString(-11090, 3936);
        c[789] = decodeString(-11089, -52);
        c[790] = decodeString(-11092, -8818);
        c[791] = decodeString(-11091, -30718);
        c[792] = decodeString(-11102, 32696);
        c[793] = decodeString(-11101, 22259);
        c[794] = decodeString(-11104, -6802);
        c[795] = decodeString(-11103, 31513);
        c[796] = decodeString(-11098, 20300);
        c[797] = decodeString(-11097, -3326);
        c[798] = decodeString(-11100, 8488);
        c[799] = decodeString(-11099, 2338);
        c[800] = decodeString(-11110, 7813);
        c[801] = decodeString(-11109, -22113);
        // One of only two primitive slots far from the start of the table; a reader that checks
        // slot types only near the start would miss it.
        c[802] = byte.class;
        // Paired with the byte.class entry at index 802; the two must stay at the same index.
        decodedCache[802] = decodeString(-11112, 32346);
        c[803] = decodeString(-11111, 4414);
        c[804] = decodeString(-11106, 26686);
        c[805] = decodeString(-11105, -5956);
        c[806] = decodeString(-11108, -12690);
        c[807] = decodeString(-11107, 29038);
        c[808] = decodeString(-11118, 30233);
        c[809] = decodeString(-11117, -16245);
        c[810] = decodeString(-11120, -30705);
        c[811] = decodeString(-11119, -11154);
        c[812] = decodeString(-11114, -28300);
        c[813] = decodeString(-11113, -21595);
        c[814] = decodeString(-11116, -24427);
        c[815] = decodeString(-11115, 16178);
        c[816] = decodeString(-11126, 21075);
        c[817] = decodeString(-11125, 10259);
        c[818] = decodeString(-11128, 32389);
        c[819] = decodeString(-11127, -768);
        c[820] = decodeString(-11122, -16268);
        c[821] = decodeString(-11121, 23730);
        c[822] = decodeString(-11124, 30626);
        c[823] = decodeString(-11123, 27150);
        c[824] = decodeString(-11134, 8407);
        c[825] = decodeString(-11133, -8909);
        c[826] = decodeString(-11136, -13954);
        c[827] = decodeString(-11135, 10773);
        c[828] = decodeString(-11130, 2520);
        c[829] = decodeString(-11129, 14510);
        c[830] = decodeString(-11132, 24415);
        c[831] = decodeString(-11131, -12663);
        c[832] = decodeString(-11014, 24917);
        c[833] = decodeString(-11013, 17442);
        c[834] = decodeString(-11016, 21970);
        c[835] = decodeString(-11015, 10215);
        c[836] = decodeString(-11010, 18987);
        c[837] = decodeString(-11009, -26894);
        c[838] = decodeString(-11012, -2589);
        c[839] = decodeString(-11011, 31088);
        c[840] = decodeString(-11022, 14540);
        c[841] = decodeString(-11021, 12682);
        c[842] = decodeString(-11024, -3807);
        c[843] = decodeString(-11023, -21107);
        c[844] = decodeString(-11018, -1228);
        c[845] = decodeString(-11017, -10683);
        c[846] = decodeString(-11020, 8296);
        c[847] = decodeString(-11019, 20439);
        c[848] = decodeString(-11030, 15825);
        c[849] = decodeString(-11029, -19845);
        c[850] = decodeString(-11032, -9687);
        c[851] = decodeString(-11031, -11861);
        c[852] = decodeString(-11026, -23718);
        c[853] = decodeString(-11025, -14257);
        c[854] = decodeString(-11028, 6652);
        c[855] = decodeString(-11027, 6927);
        c[856] = decodeString(-11038, 21896);
        c[857] = decodeString(-11037, -27756);
        c[858] = decodeString(-11040, -9842);
        c[859] = decodeString(-11039, 8165);
        c[860] = decodeString(-11034, -27570);
        c[861] = decodeString(-11033, 10289);
        c[862] = decodeString(-11036, -25188);
        c[863] = decodeString(-11035, -566);
        c[864] = decodeString(-11046, -31222);
        c[865] = decodeString(-11045, -15600);
        c[866] = decodeString(-11048, -31830);
        c[867] = decodeString(-11047, -2461);
        c[868] = decodeString(-11042, -9917);
        c[869] = decodeString(-11041, 31170);
        c[870] = decodeString(-11044, 25951);
        c[871] = decodeString(-11043, -20961);
        c[872] = decodeString(-11054, -29678);
        c[873] = decodeString(-11053, 30769);
        c[874] = decodeString(-11056, 3048);
        c[875] = decodeString(-11055, -28802);
        c[876] = decodeString(-11050, -22421);
        c[877] = decodeString(-11049, 30064);
        c[878] = decodeString(-11052, 12220);
        c[879] = decodeString(-11051, -28496);
        c[880] = decodeString(-11062, 22984);
        c[881] = decodeString(-11061, -24083);
        c[882] = decodeString(-11064, -24588);
        c[883] = decodeString(-11063, -30621);
        c[884] = decodeString(-11058, -335);
        c[885] = decodeString(-11057, -14414);
        c[886] = decodeString(-11060, 26767);
        c[887] = decodeString(-11059, -20639);
        c[888] = decodeString(-11070, -31295);
        c[889] = decodeString(-11069, -12634);
        c[890] = decodeString(-11072, 26059);
        c[891] = decodeString(-11071, 31177);
        c[892] = decodeString(-11066, 32324);
        c[893] = decodeString(-11065, -27026);
        c[894] = decodeString(-11068, -30048);
        c[895] = decodeString(-11067, -20020);
        c[896] = decodeString(-11206, 19111);
        c[897] = decodeString(-11205, -25451);
        c[898] = decodeString(-11208, -26257);
        c[899] = decodeString(-11207, -13106);
        c[900] = decodeString(-11202, -31938);
        c[901] = decodeString(-11201, 10936);
        c[902] = decodeString(-11204, 16199);
        c[903] = decodeString(-11203, 7484);
        c[904] = decodeString(-11214, 9324);
        c[905] = decodeString(-11213, 2963);
        c[906] = decodeString(-11216, 13243);
        c[907] = decodeString(-11215, 32349);
        c[908] = decodeString(-11210, 32230);
        c[909] = decodeString(-11209, 14959);
        c[910] = decodeString(-11212, -5739);
        c[911] = decodeString(-11211, 18600);
        c[912] = decodeString(-11222, 2052);
        c[913] = decodeString(-11221, -27166);
        c[914] = decodeString(-11224, 7042);
        c[915] = decodeString(-11223, 28557);
        c[916] = decodeString(-11218, -4033);
        c[917] = decodeString(-11217, 19774);
        c[918] = decodeString(-11220, 26726);
        c[919] = decodeString(-11219, -27216);
        c[920] = decodeString(-11230, -27436);
        c[921] = decodeString(-11229, 27810);
        c[922] = decodeString(-11232, 12141);
        c[923] = decodeString(-11231, -18127);
        c[924] = decodeString(-11226, -19483);
        c[925] = decodeString(-11225, -25784);
        c[926] = decodeString(-11228, -22388);
        c[927] = decodeString(-11227, 19992);
        c[928] = decodeString(-11238, -8083);
        c[929] = decodeString(-11237, 28737);
        c[930] = decodeString(-11240, 9912);
        c[931] = decodeString(-11239, -5832);
        c[932] = decodeString(-11234, 9076);
        c[933] = decodeString(-11233, 6491);
        c[934] = decodeString(-11236, 21541);
        c[935] = decodeString(-11235, 12595);
        c[936] = decodeString(-11246, -27383);
        c[937] = decodeString(-11245, 20386);
        c[938] = decodeString(-11248, 9152);
        c[939] = decodeString(-11247, 17346);
        c[940] = decodeString(-11242, -3772);
        c[941] = decodeString(-11241, -26252);
        c[942] = decodeString(-11244, 3852);
        c[943] = decodeString(-11243, 1981);
        c[944] = decodeString(-11254, -21179);
        c[945] = decodeString(-11253, 24127);
        c[946] = decodeString(-11256, -15741);
        c[947] = decodeString(-11255, -5982);
        c[948] = decodeString(-11250, -1663);
        c[949] = decodeString(-11249, 6602);
        c[950] = decodeString(-11252, -19823);
        c[951] = decodeString(-11251, 32194);
        c[952] = decodeString(-11262, 1227);
        c[953] = decodeString(-11261, 11178);
        c[954] = decodeString(-11264, 4419);
        c[955] = decodeString(-11263, 29566);
        c[956] = decodeString(-11258, 28220);
        c[957] = decodeString(-11257, 15706);
        c[958] = decodeString(-11260, -16819);
        c[959] = decodeString(-11259, -3221);
        c[960] = decodeString(-11142, -29175);
        c[961] = decodeString(-11141, -5851);
        c[962] = decodeString(-11144, 3964);
        c[963] = decodeString(-11143, -13011);
        c[964] = decodeString(-11138, -9120);
        c[965] = decodeString(-11137, -24938);
        c[966] = decodeString(-11140, -29112);
        c[967] = decodeString(-11139, 11182);
        c[968] = decodeString(-11150, -23313);
        c[969] = decodeString(-11149, -17719);
        c[970] = decodeString(-11152, 935);
        c[971] = decodeString(-11151, -24877);
        c[972] = decodeString(-11146, -29684);
        c[973] = decodeString(-11145, 5443);
        c[974] = decodeString(-11148, -1520);
        c[975] = decodeString(-11147, -17087);
        c[976] = decodeString(-11158, 20261);
        c[977] = decodeString(-11157, 14862);
        c[978] = decodeString(-11160, 9166);
        c[979] = decodeString(-11159, 14584);
        c[980] = decodeString(-11154, 28814);
        c[981] = decodeString(-11153, 30795);
        c[982] = decodeString(-11156, -32293);
        c[983] = decodeString(-11155, 28037);
        c[984] = decodeString(-11166, -20064);
        c[985] = decodeString(-11165, -11417);
        c[986] = decodeString(-11168, -30462);
        c[987] = decodeString(-11167, -21817);
        c[988] = decodeString(-11162, -7512);
        c[989] = decodeString(-11161, 21433);
        c[990] = decodeString(-11164, 1699);
        c[991] = decodeString(-11163, 8040);
        c[992] = decodeString(-11174, 9513);
        c[993] = decodeString(-11173, -27157);
        c[994] = decodeString(-11176, -19122);
        c[995] = decodeString(-11175, -4474);
        c[996] = decodeString(-11170, 19878);
        c[997] = decodeString(-11169, 28972);
        c[998] = decodeString(-11172, 22291);
        c[999] = decodeString(-11171, 19344);
        c[1000] = decodeString(-11182, 25750);
        c[1001] = decodeString(-11181, 7204);
        c[1002] = decodeString(-11184, -5024);
        c[1003] = decodeString(-11183, 12144);
        c[1004] = decodeString(-11178, 18947);
        c[1005] = decodeString(-11177, -13561);
        c[1006] = decodeString(-11180, 784);
        c[1007] = decodeString(-11179, -25884);
        c[1008] = decodeString(-11190, 10096);
        c[1009] = decodeString(-11189, -12922);
        c[1010] = decodeString(-11192, -5494);
        c[1011] = decodeString(-11191, -24172);
        c[1012] = decodeString(-11186, -16318);
        c[1013] = decodeString(-11185, 10180);
        c[1014] = decodeString(-11188, -16158);
        c[1015] = decodeString(-11187, 31353);
        c[1016] = decodeString(-11198, 18108);
        c[1017] = decodeString(-11197, 5955);
        c[1018] = decodeString(-11200, -23899);
        c[1019] = decodeString(-11199, -19868);
        c[1020] = decodeString(-11194, -11978);
        c[1021] = decodeString(-11193, -2964);
        c[1022] = decodeString(-11196, -15682);
        c[1023] = decodeString(-11195, -23845);
        c[1024] = decodeString(-11334, -18340);
        c[1025] = decodeString(-11333, 29099);
        c[1026] = decodeString(-11336, -25857);
        c[1027] = decodeString(-11335, 19240);
        c[1028] = decodeString(-11330, 24339);
        c[1029] = decodeString(-11329, 1720);
        c[1030] = decodeString(-11332, 1500);
        c[1031] = decodeString(-11331, -19982);
        c[1032] = decodeString(-11342, 16700);
        c[1033] = decodeString(-11341, -27442);
        c[1034] = decodeString(-11344, 2025);
        c[1035] = decodeString(-11343, -27536);
        c[1036] = decodeString(-11338, 7210);
        c[1037] = decodeString(-11337, 21983);
        c[1038] = decodeString(-11340, 1619);
        c[1039] = decodeString(-11339, -8034);
        c[1040] = decodeString(-11350, 2186);
        c[1041] = decodeString(-11349, 17945);
        c[1042] = decodeString(-11352, 10164);
        c[1043] = decodeString(-11351, 186);
        c[1044] = decodeString(-11346, 22758);
        c[1045] = decodeString(-11345, -27233);
        c[1046] = decodeString(-11348, -15942);
        c[1047] = decodeString(-11347, 22165);
        c[1048] = decodeString(-11358, 32433);
        c[1049] = decodeString(-11357, 6060);
        c[1050] = decodeString(-11360, 20807);
        c[1051] = decodeString(-11359, 20934);
        c[1052] = decodeString(-11354, 23004);
        c[1053] = decodeString(-11353, 20499);
        c[1054] = decodeString(-11356, 32208);
        c[1055] = decodeString(-11355, -15776);
        c[1056] = decodeString(-11366, 10967);
        c[1057] = decodeString(-11365, 29952);
        c[1058] = decodeString(-11368, 8417);
        c[1059] = decodeString(-11367, -24322);
        c[1060] = decodeString(-11362, -204);
        c[1061] = decodeString(-11361, -4208);
        c[1062] = decodeString(-11364, -26731);
        c[1063] = decodeString(-11363, 4129);
        c[1064] = decodeString(-11374, 14312);
        c[1065] = decodeString(-11373, -3535);
        c[1066] = decodeString(-11376, 7708);
        c[1067] = decodeString(-11375, -1468);
        c[1068] = decodeString(-11370, -10169);
        c[1069] = decodeString(-11369, -21671);
        c[1070] = decodeString(-11372, 23191);
        c[1071] = decodeString(-11371, -19956);
        c[1072] = decodeString(-11382, 11232);
        c[1073] = decodeString(-11381, 7565);
        c[1074] = decodeString(-11384, 21726);
        c[1075] = decodeString(-11383, 13899);
        c[1076] = decodeString(-11378, 28931);
        c[1077] = decodeString(-11377, -9874);
        c[1078] = decodeString(-11380, 17634);
        c[1079] = decodeString(-11379, 16902);
        c[1080] = decodeString(-11390, 32033);
        c[1081] = decodeString(-11389, -13396);
        c[1082] = decodeString(-11392, 26235);
        c[1083] = decodeString(-11391, 2062);
        c[1084] = decodeString(-11386, 5614);
        c[1085] = decodeString(-11385, -32715);
        c[1086] = decodeString(-11388, -22896);
        c[1087] = decodeString(-11387, -4034);
        c[1088] = decodeString(-11270, -21841);
        c[1089] = decodeString(-11269, -4527);
        c[1090] = decodeString(-11272, -8987);
        c[1091] = decodeString(-11271, 9943);
        c[1092] = decodeString(-11266, -4233);
        c[1093] = decodeString(-11265, -7034);
        c[1094] = decodeString(-11268, -13875);
        c[1095] = decodeString(-11267, 24913);
        c[1096] = decodeString(-11278, 7172);
        c[1097] = decodeString(-11277, -1360);
        c[1098] = decodeString(-11280, -10520);
        c[1099] = decodeString(-11279, 6406);
        c[1100] = decodeString(-11274, 14821);
        c[1101] = decodeString(-11273, -32667);
        c[1102] = decodeString(-11276, -6930);
        c[1103] = decodeString(-11275, -29003);
        c[1104] = decodeString(-11286, 1144);
        c[1105] = decodeString(-11285, -24827);
        c[1106] = decodeString(-11288, 6792);
        c[1107] = decodeString(-11287, 23756);
        c[1108] = decodeString(-11282, 28333);
        c[1109] = decodeString(-11281, -24215);
        c[1110] = decodeString(-11284, -14309);
        c[1111] = decodeString(-11283, -11122);
        c[1112] = decodeString(-11294, 8405);
        c[1113] = decodeString(-11293, 506);
        c[1114] = decodeString(-11296, 10456);
        c[1115] = decodeString(-11295, 21478);
        c[1116] = decodeString(-11290, 11120);
        c[1117] = decodeString(-11289, 16706);
        c[1118] = decodeString(-11292, 9128);
        c[1119] = decodeString(-11291, -27511);
        c[1120] = decodeString(-11302, -23778);
        c[1121] = decodeString(-11301, 22061);
        c[1122] = decodeString(-11304, -10967);
        c[1123] = decodeString(-11303, 5130);
        c[1124] = decodeString(-11298, 16857);
        c[1125] = decodeString(-11297, -2018);
        c[1126] = decodeString(-11300, 30973);
        c[1127] = decodeString(-11299, -15090);
        c[1128] = decodeString(-11310, -18554);
        c[1129] = decodeString(-11309, -31566);
        c[1130] = decodeString(-11312, 6057);
        c[1131] = decodeString(-11311, -26354);
        c[1132] = decodeString(-11306, 20616);
        c[1133] = decodeString(-11305, -15000);
        c[1134] = decodeString(-11308, 22436);
        c[1135] = decodeString(-11307, -11170);
        c[1136] = decodeString(-11318, -19539);
        c[1137] = decodeString(-11317, 29089);
        c[1138] = decodeString(-11320, 8725);
        c[1139] = decodeString(-11319, 19304);
        c[1140] = decodeString(-11314, 24829);
        c[1141] = decodeString(-11313, 14662);
        c[1142] = decodeString(-11316, 9666);
        c[1143] = decodeString(-11315, -15759);
        c[1144] = decodeString(-11326, -2982);
        c[1145] = decodeString(-11325, 18507);
        c[1146] = decodeString(-11328, -25422);
        c[1147] = decodeString(-11327, -22204);
        c[1148] = decodeString(-11322, 26470);
        c[1149] = decodeString(-11321, -17810);
        c[1150] = decodeString(-11324, -29447);
        c[1151] = decodeString(-11323, 25804);
        c[1152] = decodeString(-11462, 6833);
        c[1153] = decodeString(-11461, -17065);
        c[1154] = decodeString(-11464, -22339);
        c[1155] = decodeString(-11463, 25910);
        c[1156] = decodeString(-11458, 26483);
        c[1157] = decodeString(-11457, -2252);
        c[1158] = decodeString(-11460, 21370);
        c[1159] = decodeString(-11459, -30505);
        c[1160] = decodeString(-11470, -5555);
        c[1161] = decodeString(-11469, -19022);
        c[1162] = decodeString(-11472, 9513);
        c[1163] = decodeString(-11471, -16940);
        c[1164] = decodeString(-11466, 27471);
        c[1165] = decodeString(-11465, 2836);
        c[1166] = decodeString(-11468, -24283);
        c[1167] = decodeString(-11467, 23669);
        c[1168] = decodeString(-11478, -7812);
        c[1169] = decodeString(-11477, -24640);
        c[1170] = decodeString(-11480, -22117);
        c[1171] = decodeString(-11479, 22047);
        c[1172] = decodeString(-11474, -21070);
        c[1173] = decodeString(-11473, -11463);
        c[1174] = decodeString(-11476, -9228);
        c[1175] = decodeString(-11475, -31450);
        c[1176] = decodeString(-11486, 19126);
        c[1177] = decodeString(-11485, 13048);
        c[1178] = decodeString(-11488, 23132);
        c[1179] = decodeString(-11487, -27095);
        c[1180] = decodeString(-11482, 21297);
        c[1181] = decodeString(-11481, 9814);
        c[1182] = decodeString(-11484, 11176);
        c[1183] = decodeString(-11483, -15940);
        c[1184] = decodeString(-11494, -14774);
        c[1185] = decodeString(-11493, -7547);
        // The last primitive class slot in the table; its decoded string is stored at the same
        // index, 1186.
        c[1186] = float.class;
        decodedCache[1186] = decodeString(-11496, -20349);
        c[1187] = decodeString(-11495, -25619);
        c[1188] = decodeString(-11490, 5580);
        c[1189] = decodeString(-11489, 11520);
        c[1190] = decodeString(-11492, 17978);
        c[1191] = decodeString(-11491, -21960);
        c[1192] = decodeString(-11502, -11969);
        c[1193] = decodeString(-11501, 15473);
        c[1194] = decodeString(-11504, 11805);
        c[1195] = decodeString(-11503, 18437);
        c[1196] = decodeString(-11498, 30740);
        c[1197] = decodeString(-11497, -20438);
        c[1198] = decodeString(-11500, -2403);
        c[1199] = decodeString(-11499, 5262);
        c[1200] = decodeString(-11510, 26230);
        c[1201] = decodeString(-11509, -5530);
        c[1202] = decodeString(-11512, 21471);
        c[1203] = decodeString(-11511, -21096);
        c[1204] = decodeString(-11506, -29003);
        c[1205] = decodeString(-11505, -26151);
        c[1206] = decodeString(-11508, -9431);
        c[1207] = decodeString(-11507, 18526);
        c[1208] = decodeString(-11518, -29880);
        c[1209] = decodeString(-11517, 6184);
        c[1210] = decodeString(-11520, -508);
        c[1211] = decodeString(-11519, -13447);
        c[1212] = decodeString(-11514, -6535);
        c[1213] = decodeString(-11513, 8019);
        c[1214] = decodeString(-11516, 22918);
        c[1215] = decodeString(-11515, -26259);
        c[1216] = decodeString(-11398, 30304);
        c[1217] = decodeString(-11397, -21123);
        c[1218] = decodeString(-11400, -4165);
        c[1219] = decodeString(-11399, 27488);
        c[1220] = decodeString(-11394, 18275);
        c[1221] = decodeString(-11393, 24155);
        c[1222] = decodeString(-11396, 672);
        c[1223] = decodeString(-11395, 20442);
        c[1224] = decodeString(-11406, -21394);
        c[1225] = decodeString(-11405, -24805);
        c[1226] = decodeString(-11408, 4063);
        c[1227] = decodeString(-11407, -3270);
        c[1228] = decodeString(-11402, 1838);
        c[1229] = decodeString(-11401, 17754);
        c[1230] = decodeString(-11404, 21520);
        c[1231] = decodeString(-11403, -6634);
        c[1232] = decodeString(-11414, 19757);
        c[1233] = decodeString(-11413, 23032);
        c[1234] = decodeString(-11416, 7526);
        c[1235] = decodeString(-11415, 23194);
        c[1236] = decodeString(-11410, -8224);
        c[1237] = decodeString(-11409, 11610);
        c[1238] = decodeString(-11412, 626);
        c[1239] = decodeString(-11411, -469);
        c[1240] = decodeString(-11422, 27053);
        c[1241] = decodeString(-11421, 7480);
        c[1242] = decodeString(-11424, 23640);
        c[1243] = decodeString(-11423, 26855);
        c[1244] = decodeString(-11418, 19760);
        c[1245] = decodeString(-11417, -14423);
        c[1246] = decodeString(-11420, 12763);
        c[1247] = decodeString(-11419, 21659);
        c[1248] = decodeString(-11430, -4430);
        c[1249] = decodeString(-11429, 16327);
        c[1250] = decodeString(-11432, -11139);
        c[1251] = decodeString(-11431, -22464);
        c[1252] = decodeString(-11426, -4897);
        c[1253] = decodeString(-11425, 23452);
        c[1254] = decodeString(-11428, 13318);
        c[1255] = decodeString(-11427, 31171);
        c[1256] = decodeString(-11438, -9956);
        c[1257] = decodeString(-11437, 17207);
        c[1258] = decodeString(-11440, -22112);
        c[1259] = decodeString(-11439, 11224);
        c[1260] = decodeString(-11434, 23606);
        c[1261] = decodeString(-11433, -12530);
        c[1262] = decodeString(-11436, 26296);
        c[1263] = decodeString(-11435, 17074);
        c[1264] = decodeString(-11446, -8037);
        c[1265] = decodeString(-11445, 19833);
        c[1266] = decodeString(-11448, 861);
        c[1267] = decodeString(-11447, 25505);
        c[1268] = decodeString(-11442, 24379);
        c[1269] = decodeString(-11441, 5058);
        c[1270] = decodeString(-11444, -17424);
        c[1271] = decodeString(-11443, 7639);
        c[1272] = decodeString(-11454, 25035);
        c[1273] = decodeString(-11453, -23659);
        c[1274] = decodeString(-11456, -4262);
        c[1275] = decodeString(-11455, 11492);
        c[1276] = decodeString(-11450, -1818);
        c[1277] = decodeString(-11449, 3279);
        c[1278] = decodeString(-11452, -15723);
        c[1279] = decodeString(-11451, 28818);
        c[1280] = decodeString(-11590, 20375);
        c[1281] = decodeString(-11589, -27652);
        c[1282] = decodeString(-11592, 3382);
        c[1283] = decodeString(-11591, 11921);
        c[1284] = decodeString(-11586, -26315);
        c[1285] = decodeString(-11585, -18041);
        c[1286] = decodeString(-11588, 31483);
        c[1287] = decodeString(-11587, -10302);
        c[1288] = decodeString(-11598, 4124);
        c[1289] = decodeString(-11597, -19749);
        c[1290] = decodeString(-11600, 1929);
        c[1291] = decodeString(-11599, -4555);
        c[1292] = decodeString(-11594, -2213);
        c[1293] = decodeString(-11593, 25484);
        c[1294] = decodeString(-11596, -484);
        c[1295] = decodeString(-11595, -4895);
        c[1296] = decodeString(-11606, -16754);
        c[1297] = decodeString(-11605, 8004);
        c[1298] = decodeString(-11608, -23972);
        c[1299] = decodeString(-11607, -13230);
        c[1300] = decodeString(-11602, 27576);
        c[1301] = decodeString(-11601, 19010);
        c[1302] = decodeString(-11604, -18862);
        c[1303] = decodeString(-11603, 31436);
        c[1304] = decodeString(-11614, -4179);
        c[1305] = decodeString(-11613, -17265);
        c[1306] = decodeString(-11616, 25959);
        c[1307] = decodeString(-11615, 31833);
        c[1308] = decodeString(-11610, -15585);
        c[1309] = decodeString(-11609, 30018);
        c[1310] = decodeString(-11612, 6252);
        c[1311] = decodeString(-11611, -22610);
        c[1312] = decodeString(-11622, 32314);
        c[1313] = decodeString(-11621, 14880);
        c[1314] = decodeString(-11624, 5345);
        c[1315] = decodeString(-11623, 25393);
        c[1316] = decodeString(-11618, 22772);
        c[1317] = decodeString(-11617, -20613);
        c[1318] = decodeString(-11620, 7241);
        c[1319] = decodeString(-11619, -17922);
        c[1320] = decodeString(-11630, 21976);
        c[1321] = decodeString(-11629, 18740);
        c[1322] = decodeString(-11632, 16516);
        c[1323] = decodeString(-11631, -267);
        c[1324] = decodeString(-11626, 22743);
        c[1325] = decodeString(-11625, -29479);
        c[1326] = decodeString(-11628, -24028);
        c[1327] = decodeString(-11627, 5620);
        c[1328] = decodeString(-11638, 306);
        c[1329] = decodeString(-11637, -1265);
        c[1330] = decodeString(-11640, 26561);
        c[1331] = decodeString(-11639, 5745);
        c[1332] = decodeString(-11634, -15632);
        c[1333] = decodeString(-11633, 1979);
        c[1334] = decodeString(-11636, 20240);
        c[1335] = decodeString(-11635, 22206);
        c[1336] = decodeString(-11646, 23528);
        c[1337] = decodeString(-11645, 12233);
        c[1338] = decodeString(-11648, 15665);
        c[1339] = decodeString(-11647, 29811);
        c[1340] = decodeString(-11642, -1889);
        c[1341] = decodeString(-11641, -3238);
        c[1342] = decodeString(-11644, -2401);
        c[1343] = decodeString(-11643, -321);
        c[1344] = decodeString(-11526, 17045);
        c[1345] = decodeString(-11525, 17972);
        c[1346] = decodeString(-11528, -23255);
        c[1347] = decodeString(-11527, -16826);
        c[1348] = decodeString(-11522, 27792);
        c[1349] = decodeString(-11521, 23028);
        c[1350] = decodeString(-11524, 9310);
        c[1351] = decodeString(-11523, 19640);
        c[1352] = decodeString(-11534, 30720);
        c[1353] = decodeString(-11533, -25388);
        c[1354] = decodeString(-11536, 11998);
        c[1355] = decodeString(-11535, -25604);
        c[1356] = decodeString(-11530, -23724);
        c[1357] = decodeString(-11529, 12592);
        c[1358] = decodeString(-11532, -14879);
        c[1359] = decodeString(-11531, -6047);
        c[1360] = decodeString(-11542, 5957);
        c[1361] = decodeString(-11541, -9712);
        c[1362] = decodeString(-11544, 29640);
        c[1363] = decodeString(-11543, 26239);
        c[1364] = decodeString(-11538, -2668);
        c[1365] = decodeString(-11537, -10330);
        c[1366] = decodeString(-11540, 23032);
        c[1367] = decodeString(-11539, 14484);
        c[1368] = decodeString(-11550, 135);
        c[1369] = decodeString(-11549, -8451);
        c[1370] = decodeString(-11552, -24815);
        c[1371] = decodeString(-11551, -12236);
        c[1372] = decodeString(-11546, -24590);
        c[1373] = decodeString(-11545, 31719);
        c[1374] = decodeString(-11548, -27192);
        c[1375] = decodeString(-11547, 24822);
        c[1376] = decodeString(-11558, 1048);
        c[1377] = decodeString(-11557, 25332);
        c[1378] = decodeString(-11560, 15256);
        c[1379] = decodeString(-11559, 30956);
        c[1380] = decodeString(-11554, -3731);
        c[1381] = decodeString(-11553, -11534);
        c[1382] = decodeString(-11556, -23849);
        c[1383] = decodeString(-11555, 14989);
        c[1384] = decodeString(-11566, 22228);
        c[1385] = decodeString(-11565, 2343);
        c[1386] = decodeString(-11568, -11615);
        c[1387] = decodeString(-11567, 5173);
        c[1388] = decodeString(-11562, 13635);
        c[1389] = decodeString(-11561, 3571);
        c[1390] = decodeString(-11564, -4549);
        c[1391] = decodeString(-11563, 26241);
        c[1392] = decodeString(-11574, 31018);
        c[1393] = decodeString(-11573, -8842);
        c[1394] = decodeString(-11576, -25676);
        c[1395] = decodeString(-11575, 32038);
        c[1396] = decodeString(-11570, -11572);
        c[1397] = decodeString(-11569, 32685);
        c[1398] = decodeString(-11572, 4607);
        c[1399] = decodeString(-11571, -28372);
        c[1400] = decodeString(-11582, -22539);
        c[1401] = decodeString(-11581, -24765);
        c[1402] = decodeString(-11584, 3103);
        c[1403] = decodeString(-11583, -10205);
        c[1404] = decodeString(-11578, 18807);
        c[1405] = decodeString(-11577, 22927);
        c[1406] = decodeString(-11580, -20247);
        c[1407] = decodeString(-11579, 2988);
        c[1408] = decodeString(-11718, -27336);
        c[1409] = decodeString(-11717, 8132);
        c[1410] = decodeString(-11720, -28993);
        c[1411] = decodeString(-11719, 29967);
        c[1412] = decodeString(-11714, 17882);
        c[1413] = decodeString(-11713, 28264);
        c[1414] = decodeString(-11716, -20776);
        c[1415] = decodeString(-11715, 30416);
        c[1416] = decodeString(-11726, 31722);
        c[1417] = decodeString(-11725, 24580);
        c[1418] = decodeString(-11728, 1062);
        c[1419] = decodeString(-11727, 1542);
        c[1420] = decodeString(-11722, 20794);
        c[1421] = decodeString(-11721, 11704);
        c[1422] = decodeString(-11724, -28575);
        c[1423] = decodeString(-11723, -9007);
        c[1424] = decodeString(-11734, -4469);
        c[1425] = decodeString(-11733, -11498);
        c[1426] = decodeString(-11736, -18361);
        c[1427] = decodeString(-11735, 21573);
        c[1428] = decodeString(-11730, 3821);
        c[1429] = decodeString(-11729, 5791);
        c[1430] = decodeString(-11732, -12890);
        c[1431] = decodeString(-11731, -20143);
        c[1432] = decodeString(-11742, 6714);
        c[1433] = decodeString(-11741, -14603);
        c[1434] = decodeString(-11744, 22421);
        c[1435] = decodeString(-11743, -31726);
        c[1436] = decodeString(-11738, 9642);
        c[1437] = decodeString(-11737, 7609);
        c[1438] = decodeString(-11740, 30591);
        c[1439] = decodeString(-11739, -16417);
        c[1440] = decodeString(-11750, 18556);
        c[1441] = decodeString(-11749, 13469);
        c[1442] = decodeString(-11752, -22031);
        c[1443] = decodeString(-11751, 13911);
        c[1444] = decodeString(-11746, -17355);
        c[1445] = decodeString(-11745, -20337);
        c[1446] = decodeString(-11748, -23162);
        c[1447] = decodeString(-11747, -5164);
        c[1448] = decodeString(-11758, 7503);
        c[1449] = decodeString(-11757, 3516);
        c[1450] = decodeString(-11760, 19680);
        c[1451] = decodeString(-11759, 32160);
        c[1452] = decodeString(-11754, 157);
        c[1453] = decodeString(-11753, 6645);
        c[1454] = decodeString(-11756, -12788);
        c[1455] = decodeString(-11755, 16428);
        c[1456] = decodeString(-11766, -18976);
        c[1457] = decodeString(-11765, 13708);
        c[1458] = decodeString(-11768, 1625);
        c[1459] = decodeString(-11767, -29732);
        c[1460] = decodeString(-11762, -13846);
        c[1461] = decodeString(-11761, -4599);
        c[1462] = decodeString(-11764, 16416);
        c[1463] = decodeString(-11763, -5882);
        c[1464] = decodeString(-11774, 13989);
        c[1465] = decodeString(-11773, 24405);
        c[1466] = decodeString(-11776, 26892);
        c[1467] = decodeString(-11775, -27643);
        c[1468] = decodeString(-11770, 19898);
        c[1469] = decodeString(-11769, -29816);
        c[1470] = decodeString(-11772, 21825);
        c[1471] = decodeString(-11771, 16659);
        c[1472] = decodeString(-11654, -4789);
        c[1473] = decodeString(-11653, -2780);
        c[1474] = decodeString(-11656, -13857);
        c[1475] = decodeString(-11655, -3278);
        c[1476] = decodeString(-11650, -11109);
        c[1477] = decodeString(-11649, -26270);
        c[1478] = decodeString(-11652, 16512);
        c[1479] = decodeString(-11651, -27759);
        c[1480] = decodeString(-11662, -6042);
        c[1481] = decodeString(-11661, -15965);
        c[1482] = decodeString(-11664, 5504);
        c[1483] = decodeString(-11663, -15860);
        c[1484] = decodeString(-11658, -11754);
        c[1485] = decodeString(-11657, -8317);
        c[1486] = decodeString(-11660, 30485);
        c[1487] = decodeString(-11659, -11202);
        c[1488] = decodeString(-11670, -27178);
        c[1489] = decodeString(-11669, -5080);
        c[1490] = decodeString(-11672, 15636);
        c[1491] = decodeString(-11671, -19000);
        c[1492] = decodeString(-11666, -10332);
        c[1493] = decodeString(-11665, -26616);
        c[1494] = decodeString(-11668, -29397);
        c[1495] = decodeString(-11667, 7972);
        c[1496] = decodeString(-11678, -20180);
        c[1497] = decodeString(-11677, 28727);
        c[1498] = decodeString(-11680, 5027);
        c[1499] = decodeString(-11679, 32183);
        c[1500] = decodeString(-11674, -24683);
        c[1501] = decodeString(-11673, -17926);
        c[1502] = decodeString(-11676, -15858);
        c[1503] = decodeString(-11675, -27177);
        c[1504] = decodeString(-11686, 4098);
        c[1505] = decodeString(-11685, 26980);
        c[1506] = decodeString(-11688, 20527);
        c[1507] = decodeString(-11687, -212);
        c[1508] = decodeString(-11682, -8164);
        c[1509] = decodeString(-11681, 27061);
        c[1510] = decodeString(-11684, -4232);
        c[1511] = decodeString(-11683, 15101);
        c[1512] = decodeString(-11694, 29818);
        c[1513] = decodeString(-11693, 4247);
        c[1514] = decodeString(-11696, 31398);
        c[1515] = decodeString(-11695, -31873);
        c[1516] = decodeString(-11690, -19158);
        c[1517] = decodeString(-11689, 18801);
        c[1518] = decodeString(-11692, -31108);
        c[1519] = decodeString(-11691, 25240);
        c[1520] = decodeString(-11702, -22916);
        c[1521] = decodeString(-11701, 7389);
        c[1522] = decodeString(-11704, -20152);
        c[1523] = decodeString(-11703, 30552);
        c[1524] = decodeString(-11698, 30366);
        c[1525] = decodeString(-11697, -14599);
        c[1526] = decodeString(-11700, 1171);
        c[1527] = decodeString(-11699, -24510);
        c[1528] = decodeString(-11710, -17744);
        c[1529] = decodeString(-11709, -25089);
        c[1530] = decodeString(-11712, 17605);
        c[1531] = decodeString(-11711, 7197);
        c[1532] = decodeString(-11706, -15309);
        c[1533] = decodeString(-11705, 16414);
        c[1534] = decodeString(-11708, 29986);
        c[1535] = decodeString(-11707, 22398);
        c[1536] = decodeString(-11846, 32611);
        c[1537] = decodeString(-11845, 11095);
        c[1538] = decodeString(-11848, 27851);
        c[1539] = decodeString(-11847, 30362);
        c[1540] = decodeString(-11842, 1832);
        c[1541] = decodeString(-11841, 2261);
        c[1542] = decodeString(-11844, -29131);
        c[1543] = decodeString(-11843, 20860);
        c[1544] = decodeString(-11854, -27343);
        c[1545] = decodeString(-11853, 18361);
        c[1546] = decodeString(-11856, 5281);
        c[1547] = decodeString(-11855, 2511);
        c[1548] = decodeString(-11850, 8484);
        c[1549] = decodeString(-11849, 30219);
        c[1550] = decodeString(-11852, -7500);
        c[1551] = decodeString(-11851, -1217);
        c[1552] = decodeString(-11862, 25528);
        c[1553] = decodeString(-11861, 17021);
        c[1554] = decodeString(-11864, 15744);
        c[1555] = decodeString(-11863, -13307);
        c[1556] = decodeString(-11858, 10960);
        c[1557] = decodeString(-11857, -8258);
        c[1558] = decodeString(-11860, -20331);
        c[1559] = decodeString(-11859, 13798);
        c[1560] = decodeString(-11870, -6270);
        c[1561] = decodeString(-11869, -20583);
        c[1562] = decodeString(-11872, -18914);
        c[1563] = decodeString(-11871, 32203);
        c[1564] = decodeString(-11866, -7042);
        c[1565] = decodeString(-11865, -28817);
        c[1566] = decodeString(-11868, 29495);
        c[1567] = decodeString(-11867, -21160);
        c[1568] = decodeString(-11878, 28301);
        c[1569] = decodeString(-11877, 23419);
        c[1570] = decodeString(-11880, -5010);
        c[1571] = decodeString(-11879, -13550);
        c[1572] = decodeString(-11874, 16398);
        c[1573] = decodeString(-11873, 28488);
        c[1574] = decodeString(-11876, -28905);
        c[1575] = decodeString(-11875, 30967);
        c[1576] = decodeString(-11886, -31020);
        c[1577] = decodeString(-11885, 5122);
        c[1578] = decodeString(-11888, -3752);
        c[1579] = decodeString(-11887, -8381);
        c[1580] = decodeString(-11882, -15752);
        c[1581] = decodeString(-11881, -17072);
        c[1582] = decodeString(-11884, -31401);
        c[1583] = decodeString(-11883, -19643);
        c[1584] = decodeString(-11894, 16162);
        c[1585] = decodeString(-11893, 22546);
        c[1586] = decodeString(-11896, -18269);
        c[1587] = decodeString(-11895, -28555);
        c[1588] = decodeString(-11890, 31842);
        c[1589] = decodeString(-11889, -1136);
        c[1590] = decodeString(-11892, 10623);
        c[1591] = decodeString(-11891, -6831);
        c[1592] = decodeString(-11902, -12902);
        c[1593] = decodeString(-11901, 17025);
        c[1594] = decodeString(-11904, -14341);
        c[1595] = decodeString(-11903, -13908);
        c[1596] = decodeString(-11898, -16976);
        c[1597] = decodeString(-11897, -3621);
        c[1598] = decodeString(-11900, -10147);
        c[1599] = decodeString(-11899, 6892);
        c[1600] = decodeString(-11782, 21695);
        c[1601] = decodeString(-11781, 8441);
        c[1602] = decodeString(-11784, 7978);
        c[1603] = decodeString(-11783, 4273);
        c[1604] = decodeString(-11778, 20606);
        c[1605] = decodeString(-11777, -19190);
        c[1606] = decodeString(-11780, 14481);
        c[1607] = decodeString(-11779, -21858);
        c[1608] = decodeString(-11790, 2693);
        c[1609] = decodeString(-11789, -8853);
        c[1610] = decodeString(-11792, 25855);
        c[1611] = decodeString(-11791, 30321);
        c[1612] = decodeString(-11786, 13373);
        c[1613] = decodeString(-11785, 11507);
        c[1614] = decodeString(-11788, -6621);
        c[1615] = decodeString(-11787, 6931);
        c[1616] = decodeString(-11798, -18035);
        c[1617] = decodeString(-11797, 18536);
        c[1618] = decodeString(-11800, -22058);
        c[1619] = decodeString(-11799, 29666);
        c[1620] = decodeString(-11794, -6758);
        c[1621] = decodeString(-11793, 30804);
        c[1622] = decodeString(-11796, 19246);
        c[1623] = decodeString(-11795, -19618);
        c[1624] = decodeString(-11806, -3033);
        c[1625] = decodeString(-11805, 17845);
        c[1626] = decodeString(-11808, -25902);
        c[1627] = decodeString(-11807, -22010);
        c[1628] = decodeString(-11802, 26962);
        c[1629] = decodeString(-11801, -12529);
        c[1630] = decodeString(-11804, -15381);
        c[1631] = decodeString(-11803, 15607);
        c[1632] = decodeString(-11814, -16388);
        c[1633] = decodeString(-11813, 14041);
        c[1634] = decodeString(-11816, -5079);
        c[1635] = decodeString(-11815, 28293);
        c[1636] = decodeString(-11810, 26011);
        c[1637] = decodeString(-11809, -23432);
        c[1638] = decodeString(-11812, 24900);
        c[1639] = decodeString(-11811, 31934);
        c[1640] = decodeString(-11822, 23640);
        c[1641] = decodeString(-11821, -17691);
        c[1642] = decodeString(-11824, 14390);
        c[1643] = decodeString(-11823, 24244);
        c[1644] = decodeString(-11818, 22339);
        c[1645] = decodeString(-11817, -17909);
        c[1646] = decodeString(-11820, 18380);
        c[1647] = decodeString(-11819, 28519);
        c[1648] = decodeString(-11830, 29812);
        c[1649] = decodeString(-11829, -19977);
        c[1650] = decodeString(-11832, 20402);
        c[1651] = decodeString(-11831, -7307);
        c[1652] = decodeString(-11826, 30082);
        c[1653] = decodeString(-11825, 17827);
        c[1654] = decodeString(-11828, 19440);
        c[1655] = decodeString(-11827, 3063);
        c[1656] = decodeString(-11838, 11655);
        c[1657] = decodeString(-11837, -25938);
        c[1658] = decodeString(-11840, -21962);
        c[1659] = decodeString(-11839, 25432);
        c[1660] = decodeString(-11834, -10515);
        c[1661] = decodeString(-11833, 23589);
        c[1662] = decodeString(-11836, -27693);
        c[1663] = decodeString(-11835, 29561);
        c[1664] = decodeString(-11974, -10637);
        c[1665] = decodeString(-11973, 27940);
        c[1666] = decodeString(-11976, -11677);
        c[1667] = decodeString(-11975, -11474);
        c[1668] = decodeString(-11970, -19701);
        c[1669] = decodeString(-11969, -27031);
        c[1670] = decodeString(-11972, 21533);
        c[1671] = decodeString(-11971, -7139);
        c[1672] = decodeString(-11982, -4059);
        c[1673] = decodeString(-11981, 16633);
        c[1674] = decodeString(-11984, 7276);
        c[1675] = decodeString(-11983, 12348);
        c[1676] = decodeString(-11978, 13743);
        c[1677] = decodeString(-11977, -8644);
        c[1678] = decodeString(-11980, 9216);
        c[1679] = decodeString(-11979, 15578);
        c[1680] = decodeString(-11990, -14880);
        c[1681] = decodeString(-11989, -18204);
        c[1682] = decodeString(-11992, 7146);
        c[1683] = decodeString(-11991, 19200);
        c[1684] = decodeString(-11986, -25180);
        c[1685] = decodeString(-11985, -5209);
        c[1686] = decodeString(-11988, -24766);
        c[1687] = decodeString(-11987, -5282);
        c[1688] = decodeString(-11998, 7015);
        c[1689] = decodeString(-11997, 9686);
        c[1690] = decodeString(-12000, 142);
        c[1691] = decodeString(-11999, 10077);
        c[1692] = decodeString(-11994, -18363);
        c[1693] = decodeString(-11993, -10777);
        c[1694] = decodeString(-11996, 17411);
        c[1695] = decodeString(-11995, -4338);
        c[1696] = decodeString(-12006, -29143);
        c[1697] = decodeString(-12005, 26308);
        c[1698] = decodeString(-12008, 19971);
        c[1699] = decodeString(-12007, 28568);
        c[1700] = decodeString(-12002, -27424);
        c[1701] = decodeString(-12001, 21093);
        c[1702] = decodeString(-12004, -30924);
        c[1703] = decodeString(-12003, 15097);
        c[1704] = decodeString(-12014, 14581);
        c[1705] = decodeString(-12013, 10073);
        c[1706] = decodeString(-12016, 3292);
        c[1707] = decodeString(-12015, -28029);
        c[1708] = decodeString(-12010, -19851);
        c[1709] = decodeString(-12009, 28964);
        c[1710] = decodeString(-12012, 1167);
        c[1711] = decodeString(-12011, -14196);
        c[1712] = decodeString(-12022, 8986);
        c[1713] = decodeString(-12021, 25561);
        c[1714] = decodeString(-12024, -780);
        c[1715] = decodeString(-12023, 23472);
        c[1716] = decodeString(-12018, 14696);
        c[1717] = decodeString(-12017, 25664);
        c[1718] = decodeString(-12020, -24997);
        c[1719] = decodeString(-12019, 28442);
        c[1720] = decodeString(-12030, -8254);
        c[1721] = decodeString(-12029, 11185);
        c[1722] = decodeString(-12032, 20656);
        c[1723] = decodeString(-12031, -13192);
        c[1724] = decodeString(-12026, 32351);
        c[1725] = decodeString(-12025, -24756);
        c[1726] = decodeString(-12028, 3488);
        c[1727] = decodeString(-12027, -31766);
        c[1728] = decodeString(-11910, -22966);
        c[1729] = decodeString(-11909, -22281);
        c[1730] = decodeString(-11912, 10451);
        c[1731] = decodeString(-11911, 28032);
        c[1732] = decodeString(-11906, 11846);
        c[1733] = decodeString(-11905, 25610);
        c[1734] = decodeString(-11908, 29197);
        c[1735] = decodeString(-11907, 24617);
        c[1736] = decodeString(-11918, -796);
        c[1737] = decodeString(-11917, -4559);
        c[1738] = decodeString(-11920, -30652);
        c[1739] = decodeString(-11919, -30959);
        c[1740] = decodeString(-11914, -4542);
        c[1741] = decodeString(-11913, 5537);
        c[1742] = decodeString(-11916, -13224);
        c[1743] = decodeString(-11915, 10881);
        c[1744] = decodeString(-11926, 19771);
        c[1745] = decodeString(-11925, -5989);
        c[1746] = decodeString(-11928, 25825);
        c[1747] = decodeString(-11927, 16817);
        c[1748] = decodeString(-11922, -26780);
        c[1749] = decodeString(-11921, 17666);
        c[1750] = decodeString(-11924, 2699);
        c[1751] = decodeString(-11923, 15573);
        c[1752] = decodeString(-11934, -16356);
        c[1753] = decodeString(-11933, -20351);
        c[1754] = decodeString(-11936, 29918);
        c[1755] = decodeString(-11935, -22911);
        c[1756] = decodeString(-11930, 24550);
        c[1757] = decodeString(-11929, -16252);
        c[1758] = decodeString(-11932, 28004);
        c[1759] = decodeString(-11931, 11551);
        c[1760] = decodeString(-11942, 20717);
        c[1761] = decodeString(-11941, 4060);
        c[1762] = decodeString(-11944, -14109);
        c[1763] = decodeString(-11943, -14732);
        c[1764] = decodeString(-11938, -1484);
        c[1765] = decodeString(-11937, 20844);
        c[1766] = decodeString(-11940, -3067);
        c[1767] = decodeString(-11939, -17607);
        c[1768] = decodeString(-11950, -111);
        c[1769] = decodeString(-11949, -28153);
        c[1770] = decodeString(-11952, 20473);
        c[1771] = decodeString(-11951, 16910);
        c[1772] = decodeString(-11946, -29492);
        c[1773] = decodeString(-11945, -28793);
        c[1774] = decodeString(-11948, -29122);
        c[1775] = decodeString(-11947, -23737);
        c[1776] = decodeString(-11958, 8840);
        c[1777] = decodeString(-11957, 26906);
        c[1778] = decodeString(-11960, 17245);
        c[1779] = decodeString(-11959, -16644);
        c[1780] = decodeString(-11954, 24905);
        c[1781] = decodeString(-11953, -18998);
        c[1782] = decodeString(-11956, 28996);
        c[1783] = decodeString(-11955, -17506);
        c[1784] = decodeString(-11966, 42);
        c[1785] = decodeString(-11965, -12273);
        c[1786] = decodeString(-11968, 10431);
        c[1787] = decodeString(-11967, -11338);
        c[1788] = decodeString(-11962, 13717);
        c[1789] = decodeString(-11961, 31680);
        c[1790] = decodeString(-11964, 29003);
        c[1791] = decodeString(-11963, 7146);
        c[1792] = decodeString(-12102, 21355);
        c[1793] = decodeString(-12101, 7752);
        c[1794] = decodeString(-12104, -15985);
        c[1795] = decodeString(-12103, -23843);
        c[1796] = decodeString(-12098, 25834);
        c[1797] = decodeString(-12097, 4058);
        c[1798] = decodeString(-12100, -12576);
        c[1799] = decodeString(-12099, 21937);
        c[1800] = decodeString(-12110, -12274);
        c[1801] = decodeString(-12109, 28067);
        c[1802] = decodeString(-12112, -21810);
        c[1803] = decodeString(-12111, 8745);
        c[1804] = decodeString(-12106, -16754);
        c[1805] = decodeString(-12105, 27323);
        c[1806] = decodeString(-12108, -32592);
        c[1807] = decodeString(-12107, 31550);
        c[1808] = decodeString(-12118, 16007);
        c[1809] = decodeString(-12117, -26774);
        c[1810] = decodeString(-12120, -14651);
        c[1811] = decodeString(-12119, -29200);
        c[1812] = decodeString(-12114, 2743);
        c[1813] = decodeString(-12113, -26381);
        c[1814] = decodeString(-12116, -10764);
        c[1815] = decodeString(-12115, 12566);
        c[1816] = decodeString(-12126, 1341);
        c[1817] = decodeString(-12125, 29767);
        c[1818] = decodeString(-12128, -10527);
        c[1819] = decodeString(-12127, -13124);
        c[1820] = decodeString(-12122, 2703);
        c[1821] = decodeString(-12121, -1242);
        c[1822] = decodeString(-12124, -17033);
        c[1823] = decodeString(-12123, 8904);
        c[1824] = decodeString(-12134, -18562);
        c[1825] = decodeString(-12133, -17629);
        c[1826] = decodeString(-12136, 4249);
        c[1827] = decodeString(-12135, 11736);
        c[1828] = decodeString(-12130, -22947);
        c[1829] = decodeString(-12129, 8704);
        c[1830] = decodeString(-12132, -10552);
        c[1831] = decodeString(-12131, -1019);
        c[1832] = decodeString(-12142, -21780);
        c[1833] = decodeString(-12141, -24234);
        c[1834] = decodeString(-12144, 23041);
        c[1835] = decodeString(-12143, -25125);
        c[1836] = decodeString(-12138, 32310);
        c[1837] = decodeString(-12137, 18983);
        c[1838] = decodeString(-12140, -26250);
        c[1839] = decodeString(-12139, 14768);
        c[1840] = decodeString(-12150, 22000);
        c[1841] = decodeString(-12149, 10122);
        c[1842] = decodeString(-12152, 26955);
        c[1843] = decodeString(-12151, -9714);
        c[1844] = decodeString(-12146, 29489);
        c[1845] = decodeString(-12145, -19754);
        c[1846] = decodeString(-12148, -18704);
        c[1847] = decodeString(-12147, -29772);
        c[1848] = decodeString(-12158, -4265);
        c[1849] = decodeString(-12157, -10376);
        c[1850] = decodeString(-12160, -28381);
        c[1851] = decodeString(-12159, 2041);
        c[1852] = decodeString(-12154, -8955);
        c[1853] = decodeString(-12153, -30123);
        c[1854] = decodeString(-12156, -10824);
        c[1855] = decodeString(-12155, -11828);
        c[1856] = decodeString(-12038, 10975);
        c[1857] = decodeString(-12037, 2281);
        c[1858] = decodeString(-12040, -16850);
        c[1859] = decodeString(-12039, 5365);
        c[1860] = decodeString(-12034, 7658);
        c[1861] = decodeString(-12033, 8520);
        c[1862] = decodeString(-12036, 4565);
        c[1863] = decodeString(-12035, -16531);
        c[1864] = decodeString(-12046, 21920);
        c[1865] = decodeString(-12045, 6882);
        c[1866] = decodeString(-12048, 25777);
        c[1867] = decodeString(-12047, -2685);
        c[1868] = decodeString(-12042, -29386);
        c[1869] = decodeString(-12041, -3380);
        c[1870] = decodeString(-12044, 9970);
        c[1871] = decodeString(-12043, 14851);
        c[1872] = decodeString(-12054, 13425);
        c[1873] = decodeString(-12053, 28711);
        c[1874] = decodeString(-12056, 8701);
        c[1875] = decodeString(-12055, -17120);
        c[1876] = decodeString(-12050, 17239);
        c[1877] = decodeString(-12049, -26374);
        c[1878] = decodeString(-12052, 597);
        c[1879] = decodeString(-12051, 26804);
        c[1880] = decodeString(-12062, 4509);
        c[1881] = decodeString(-12061, 28847);
        c[1882] = decodeString(-12064, -4967);
        c[1883] = decodeString(-12063, -13986);
        c[1884] = decodeString(-12058, -26812);
        c[1885] = decodeString(-12057, 18843);
        c[1886] = decodeString(-12060, 3240);
        c[1887] = decodeString(-12059, 14199);
        c[1888] = decodeString(-12070, 21725);
        c[1889] = decodeString(-12069, 13861);
        c[1890] = decodeString(-12072, -26925);
        c[1891] = decodeString(-12071, 11524);
        c[1892] = decodeString(-12066, -18655);
        c[1893] = decodeString(-12065, -11868);
        c[1894] = decodeString(-12068, -18812);
        c[1895] = decodeString(-12067, 27319);
        c[1896] = decodeString(-12078, -32172);
        c[1897] = decodeString(-12077, 1503);
        c[1898] = decodeString(-12080, 11635);
        c[1899] = decodeString(-12079, 26904);
        c[1900] = decodeString(-12074, -1539);
        c[1901] = decodeString(-12073, 7849);
        c[1902] = decodeString(-12076, 3343);
        c[1903] = decodeString(-12075, -9100);
        c[1904] = decodeString(-12086, 4287);
        c[1905] = decodeString(-12085, -6850);
        c[1906] = decodeString(-12088, 21889);
        c[1907] = decodeString(-12087, 4060);
        c[1908] = decodeString(-12082, 8952);
        c[1909] = decodeString(-12081, 29487);
        c[1910] = decodeString(-12084, 28753);
        c[1911] = decodeString(-12083, 28483);
        c[1912] = decodeString(-12094, -1432);
        c[1913] = decodeString(-12093, 24969);
        c[1914] = decodeString(-12096, -11911);
        c[1915] = decodeString(-12095, 14709);
        c[1916] = decodeString(-12090, 14852);
        c[1917] = decodeString(-12089, -17643);
        c[1918] = decodeString(-12092, 29133);
        c[1919] = decodeString(-12091, 24392);
        c[1920] = decodeString(-12230, -3914);
        c[1921] = decodeString(-12229, 17879);
        c[1922] = decodeString(-12232, -13963);
        c[1923] = decodeString(-12231, -9785);
        c[1924] = decodeString(-12226, -18441);
        c[1925] = decodeString(-12225, -15094);
        c[1926] = decodeString(-12228, -2840);
        c[1927] = decodeString(-12227, 19570);
        c[1928] = decodeString(-12238, 175);
        c[1929] = decodeString(-12237, 8176);
        c[1930] = decodeString(-12240, -11952);
        c[1931] = decodeString(-12239, 16815);
        c[1932] = decodeString(-12234, 27861);
        c[1933] = decodeString(-12233, -22554);
        c[1934] = decodeString(-12236, -8178);
        c[1935] = decodeString(-12235, 315);
        c[1936] = decodeString(-12246, -29356);
        c[1937] = decodeString(-12245, -4069);
        c[1938] = decodeString(-12248, -26197);
        c[1939] = decodeString(-12247, -14620);
        c[1940] = decodeString(-12242, 2905);
        c[1941] = decodeString(-12241, -6232);
        c[1942] = decodeString(-12244, 4775);
        c[1943] = decodeString(-12243, 27249);
        c[1944] = decodeString(-12254, 8687);
        c[1945] = decodeString(-12253, -4847);
        c[1946] = decodeString(-12256, -29899);
        c[1947] = decodeString(-12255, 28515);
        c[1948] = decodeString(-12250, -27310);
        c[1949] = decodeString(-12249, 13980);
        c[1950] = decodeString(-12252, -25456);
        c[1951] = decodeString(-12251, -8593);
        c[1952] = decodeString(-12262, 10295);
        c[1953] = decodeString(-12261, -13332);
        c[1954] = decodeString(-12264, -7267);
        c[1955] = decodeString(-12263, -26706);
        c[1956] = decodeString(-12258, 27083);
        c[1957] = decodeString(-12257, 10240);
        c[1958] = decodeString(-12260, 9816);
        c[1959] = decodeString(-12259, 14651);
        c[1960] = decodeString(-12270, -2175);
        c[1961] = decodeString(-12269, 31857);
        c[1962] = decodeString(-12272, -26185);
        c[1963] = decodeString(-12271, -8967);
        c[1964] = decodeString(-12266, 6529);
        c[1965] = decodeString(-12265, -3259);
        c[1966] = decodeString(-12268, 4198);
        c[1967] = decodeString(-12267, -1784);
        c[1968] = decodeString(-12278, -6036);
        c[1969] = decodeString(-12277, -28882);
        c[1970] = decodeString(-12280, 8899);
        c[1971] = decodeString(-12279, 3751);
        c[1972] = decodeString(-12274, -13178);
        c[1973] = decodeString(-12273, -5836);
        c[1974] = decodeString(-12276, 28344);
        c[1975] = decodeString(-12275, 20761);
        c[1976] = decodeString(-12286, -10185);
        c[1977] = decodeString(-12285, -13951);
        c[1978] = decodeString(-12288, -29616);
        c[1979] = decodeString(-12287, 27367);
        c[1980] = decodeString(-12282, -11490);
        c[1981] = decodeString(-12281, -7855);
        c[1982] = decodeString(-12284, -18817);
        c[1983] = decodeString(-12283, 10286);
        c[1984] = decodeString(-12166, 6783);
        c[1985] = decodeString(-12165, -12611);
        c[1986] = decodeString(-12168, -3349);
        c[1987] = decodeString(-12167, -21570);
        c[1988] = decodeString(-12162, 3518);
        c[1989] = decodeString(-12161, 28701);
        c[1990] = decodeString(-12164, 17219);
        c[1991] = decodeString(-12163, -12964);
        c[1992] = decodeString(-12174, -25603);
        c[1993] = decodeString(-12173, 30809);
        c[1994] = decodeString(-12176, 21622);
        c[1995] = decodeString(-12175, 12109);
        c[1996] = decodeString(-12170, -11543);
        c[1997] = decodeString(-12169, -9699);
        c[1998] = decodeString(-12172, -3720);
        c[1999] = decodeString(-12171, -30812);
        c[2000] = decodeString(-12182, -26028);
        c[2001] = decodeString(-12181, 19226);
        c[2002] = decodeString(-12184, 25831);
        c[2003] = decodeString(-12183, 6887);
        c[2004] = decodeString(-12178, -9206);
        c[2005] = decodeString(-12177, 8660);
        c[2006] = decodeString(-12180, -30073);
        c[2007] = decodeString(-12179, -21994);
        c[2008] = decodeString(-12190, 5086);
        c[2009] = decodeString(-12189, -29672);
        c[2010] = decodeString(-12192, 22620);
        c[2011] = decodeString(-12191, 18035);
        c[2012] = decodeString(-12186, 3857);
        c[2013] = decodeString(-12185, -10159);
        c[2014] = decodeString(-12188, -14910);
        c[2015] = decodeString(-12187, -15055);
        c[2016] = decodeString(-12198, 3448);
        c[2017] = decodeString(-12197, -6700);
        c[2018] = decodeString(-12200, -23);
        c[2019] = decodeString(-12199, 17644);
        c[2020] = decodeString(-12194, 15984);
        c[2021] = decodeString(-12193, 15785);
        c[2022] = decodeString(-12196, 725);
        c[2023] = decodeString(-12195, 191);
        c[2024] = decodeString(-12206, -8975);
        c[2025] = decodeString(-12205, -20206);
        c[2026] = decodeString(-12208, -9012);
        c[2027] = decodeString(-12207, 10088);
        c[2028] = decodeString(-12202, 8145);
        c[2029] = decodeString(-12201, -13700);
        c[2030] = decodeString(-12204, -24279);
        c[2031] = decodeString(-12203, -2398);
        c[2032] = decodeString(-12214, -3881);
        c[2033] = decodeString(-12213, -16523);
        c[2034] = decodeString(-12216, 222);
        c[2035] = decodeString(-12215, -4296);
        c[2036] = decodeString(-12210, -31229);
        c[2037] = decodeString(-12209, -31576);
        c[2038] = decodeString(-12212, 23052);
        c[2039] = decodeString(-12211, -11926);
        c[2040] = decodeString(-12222, -8802);
        c[2041] = decodeString(-12221, 25648);
        c[2042] = decodeString(-12224, 26865);
        c[2043] = decodeString(-12223, -28531);
        c[2044] = decodeString(-12218, -29750);
        c[2045] = decodeString(-12217, 15687);
        c[2046] = decodeString(-12220, -6513);
        c[2047] = decodeString(-12219, 7793);
        // From this slot on the first arguments change range, but each slot is still filled by
        // exactly one decodeString call.
        c[2048] = decodeString(-8262, 2728);
        c[2049] = decodeString(-8261, 7035);
        c[2050] = decodeString(-8264, -5331);
        c[2051] = decodeString(-8263, -20594);
        c[2052] = decodeString(-8258, 8858);
        c[2053] = decodeString(-8257, -6919);
        c[2054] = decodeString(-8260, -3724);
        c[2055] = decodeString(-8259, 1317);
        c[2056] = decodeString(-8270, -29345);
        c[2057] = decodeString(-8269, 10895);
        c[2058] = decodeString(-8272, 21294);
        c[2059] = decodeString(-8271, 3690);
        c[2060] = decodeString(-8266, -24342);
        c[2061] = decodeString(-8265, -29700);
        c[2062] = decodeString(-8268, -13742);
        c[2063] = decodeString(-8267, 16663);
        c[2064] = decodeString(-8278, 18477);
        c[2065] = decodeString(-8277, -25886);
        c[2066] = decodeString(-8280, -15661);
        c[2067] = decodeString(-8279, 30674);
        c[2068] = decodeString(-8274, 20070);
        c[2069] = decodeString(-8273, 2279);
        c[2070] = decodeString(-8276, 22468);
        c[2071] = decodeString(-8275, -13603);
        c[2072] = decodeString(-8286, -7492);
        c[2073] = decodeString(-8285, 1703);
        c[2074] = decodeString(-8288, 24293);
        c[2075] = decodeString(-8287, 22985);
        c[2076] = decodeString(-8282, -9928);
        c[2077] = decodeString(-8281, 30774);
        c[2078] = decodeString(-8284, 28782);
        c[2079] = decodeString(-8283, -15731);
        c[2080] = decodeString(-8294, -26046);
        c[2081] = decodeString(-8293, 2696);
        c[2082] = decodeString(-8296, -24346);
        c[2083] = decodeString(-8295, 13165);
        c[2084] = decodeString(-8290, 1549);
        c[2085] = decodeString(-8289, -15226);
        c[2086] = decodeString(-8292, -25513);
        c[2087] = decodeString(-8291, -5609);
        c[2088] = decodeString(-8302, 19701);
        c[2089] = decodeString(-8301, 32347);
        c[2090] = decodeString(-8304, 9709);
        c[2091] = decodeString(-8303, -8567);
        c[2092] = decodeString(-8298, -10965);
        c[2093] = decodeString(-8297, 2706);
        c[2094] = decodeString(-8300, 23343);
        c[2095] = decodeString(-8299, 11865);
        c[2096] = decodeString(-8310, 10199);
        c[2097] = decodeString(-8309, -7027);
        c[2098] = decodeString(-8312, -3964);
        c[2099] = decodeString(-8311, 6881);
        c[2100] = decodeString(-8306, 1257);
        c[2101] = decodeString(-8305, -9366);
        c[2102] = decodeString(-8308, -6133);
        c[2103] = decodeString(-8307, -15253);
        c[2104] = decodeString(-8318, -10359);
        c[2105] = decodeString(-8317, 3738);
        c[2106] = decodeString(-8320, -20451);
        c[2107] = decodeString(-8319, -20146);
        c[2108] = decodeString(-8314, -13394);
        c[2109] = decodeString(-8313, -29611);
        c[2110] = decodeString(-8316, -13479);
        c[2111] = decodeString(-8315, -10146);
        c[2112] = decodeString(-8198, -9109);
        c[2113] = decodeString(-8197, -2795);
        c[2114] = decodeString(-8200, -19000);
        c[2115] = decodeString(-8199, -9017);
        c[2116] = decodeString(-8194, -859);
        c[2117] = decodeString(-8193, 16308);
        c[2118] = decodeString(-8196, 23758);
        c[2119] = decodeString(-8195, -26295);
        c[2120] = decodeString(-8206, 1543);
        c[2121] = decodeString(-8205, 16890);
        c[2122] = decodeString(-8208, 12252);
        c[2123] = decodeString(-8207, -31015);
        c[2124] = decodeString(-8202, 22704);
        c[2125] = decodeString(-8201, 19082);
        c[2126] = decodeString(-8204, 30456);
        c[2127] = decodeString(-8203, 17028);
        c[2128] = decodeString(-8214, 3644);
        c[2129] = decodeString(-8213, 18326);
        c[2130] = decodeString(-8216, -8802);
        c[2131] = decodeString(-8215, 31224);
        c[2132] = decodeString(-8210, 8016);
        c[2133] = decodeString(-8209, 1930);
        c[2134] = decodeString(-8212, 3252);
        c[2135] = decodeString(-8211, 10523);
        c[2136] = decodeString(-8222, 28239);
        c[2137] = decodeString(-8221, -8529);
        c[2138] = decodeString(-8224, -19821);
        c[2139] = decodeString(-8223, 20587);
        c[2140] = decodeString(-8218, -31230);
        c[2141] = decodeString(-8217, 18389);
        c[2142] = decodeString(-8220, -15832);
        c[2143] = decodeString(-8219, 6139);
        c[2144] = decodeString(-8230, 8482);
        c[2145] = decodeString(-8229, -14035);
        c[2146] = decodeString(-8232, 10268);
        c[2147] = decodeString(-8231, 6190);
        c[2148] = decodeString(-8226, 16415);
        c[2149] = decodeString(-8225, 8709);
        c[2150] = decodeString(-8228, 1889);
        c[2151] = decodeString(-8227, -6663);
        c[2152] = decodeString(-8238, -3053);
        c[2153] = decodeString(-8237, -13698);
        c[2154] = decodeString(-8240, -20777);
        c[2155] = decodeString(-8239, -23162);
        c[2156] = decodeString(-8234, -21965);
        c[2157] = decodeString(-8233, 4156);
        c[2158] = decodeString(-8236, -10497);
        c[2159] = decodeString(-8235, -11737);
        c[2160] = decodeString(-8246, -289);
        c[2161] = decodeString(-8245, 15721);
        c[2162] = decodeString(-8248, 11475);
        c[2163] = decodeString(-8247, -7359);
        c[2164] = decodeString(-8242, -19662);
        c[2165] = decodeString(-8241, 27494);
        c[2166] = decodeString(-8244, -28111);
        c[2167] = decodeString(-8243, -1986);
        c[2168] = decodeString(-8254, 23894);
        c[2169] = decodeString(-8253, -22378);
        c[2170] = decodeString(-8256, -21877);
        c[2171] = decodeString(-8255, 26729);
        c[2172] = decodeString(-8250, -19973);
        c[2173] = decodeString(-8249, -31594);
        c[2174] = decodeString(-8252, -1724);
        c[2175] = decodeString(-8251, -9475);
        c[2176] = decodeString(-8390, -3460);
        c[2177] = decodeString(-8389, -17643);
        c[2178] = decodeString(-8392, -25010);
        c[2179] = decodeString(-8391, -24424);
        c[2180] = decodeString(-8386, -24882);
        c[2181] = decodeString(-8385, -7919);
        c[2182] = decodeString(-8388, -14065);
        c[2183] = decodeString(-8387, 12277);
        c[2184] = decodeString(-8398, 7534);
        c[2185] = decodeString(-8397, 27907);
        c[2186] = decodeString(-8400, -25391);
        c[2187] = decodeString(-8399, 8566);
        c[2188] = decodeString(-8394, 11645);
        c[2189] = decodeString(-8393, -21884);
        c[2190] = decodeString(-8396, 8648);
        c[2191] = decodeString(-8395, 8144);
        c[2192] = decodeString(-8406, -545);
        c[2193] = decodeString(-8405, 9063);
        c[2194] = decodeString(-8408, 20905);
        c[2195] = decodeString(-8407, -29105);
        c[2196] = decodeString(-8402, 24383);
        c[2197] = decodeString(-8401, -712);
        c[2198] = decodeString(-8404, -26899);
        c[2199] = decodeString(-8403, 13971);
        c[2200] = decodeString(-8414, -13624);
        c[2201] = decodeString(-8413, 9478);
        c[2202] = decodeString(-8416, -30766);
        c[2203] = decodeString(-8415, -31635);
        c[2204] = decodeString(-8410, -27035);
        c[2205] = decodeString(-8409, 5588);
        c[2206] = decodeString(-8412, -2681);
        c[2207] = decodeString(-8411, 18895);
        c[2208] = decodeString(-8422, 19476);
        c[2209] = decodeString(-8421, -27831);
        c[2210] = decodeString(-8424, -21969);
        c[2211] = decodeString(-8423, 32019);
        c[2212] = decodeString(-8418, 12566);
        c[2213] = decodeString(-8417, 30748);
        c[2214] = decodeString(-8420, -6951);
        c[2215] = decodeString(-8419, 1681);
        c[2216] = decodeString(-8430, 3565);
        c[2217] = decodeString(-8429, 25523);
        c[2218] = decodeString(-8432, -17851);
        c[2219] = decodeString(-8431, 22553);
        c[2220] = decodeString(-8426, -27160);
        c[2221] = decodeString(-8425, -31267);
        c[2222] = decodeString(-8428, -28158);
        c[2223] = decodeString(-8427, -19703);
        c[2224] = decodeString(-8438, 9918);
        c[2225] = decodeString(-8437, -2995);
        c[2226] = decodeString(-8440, -29155);
        c[2227] = decodeString(-8439, -8508);
        c[2228] = decodeString(-8434, 30361);
        c[2229] = decodeString(-8433, -20139);
        c[2230] = decodeString(-8436, -29379);
        c[2231] = decodeString(-8435, -19903);
        c[2232] = decodeString(-8446, 16041);
        c[2233] = decodeString(-8445, 4094);
        c[2234] = decodeString(-8448, 2521);
        c[2235] = decodeString(-8447, -16514);
        c[2236] = decodeString(-8442, -22605);
        c[2237] = decodeString(-8441, 21987);
        c[2238] = decodeString(-8444, -24351);
        c[2239] = decodeString(-8443, -7165);
        c[2240] = decodeString(-8326, -28498);
        c[2241] = decodeString(-8325, -13849);
        c[2242] = decodeString(-8328, -3156);
        c[2243] = decodeString(-8327, -6337);
        c[2244] = decodeString(-8322, 23795);
        c[2245] = decodeString(-8321, 2339);
        c[2246] = decodeString(-8324, 16073);
        c[2247] = decodeString(-8323, 26556);
        c[2248] = decodeString(-8334, -11502);
        c[2249] = decodeString(-8333, 4935);
        c[2250] = decodeString(-8336, -3236);
        c[2251] = decodeString(-8335, 25560);
        c[2252] = decodeString(-8330, 9710);
        c[2253] = decodeString(-8329, 26511);
        c[2254] = decodeString(-8332, -25145);
        c[2255] = decodeString(-8331, -17151);
        c[2256] = decodeString(-8342, -28144);
        c[2257] = decodeString(-8341, -17825);
        c[2258] = decodeString(-8344, 1444);
        c[2259] = decodeString(-8343, -8163);
        c[2260] = decodeString(-8338, -29980);
        // The last slot written; the table is complete only after this line. Code that reads cache
        // before populateLookups returns can see unfilled slots.
        c[2261] = decodeString(-8337, 9902);
    }

    // Fills entries 2262 to 4516 of the constant table with decoded strings.
    private static void initEntries() {
        // Each slot is written exactly once, and no slot depends on another. The order of the
        // writes therefore matters only if decodeString fails. If it throws here, this slot and
        // every later one in the range stay at their previous contents.
        cache[2262] = decodeString(-8340, -28316);
        cache[2263] = decodeString(-8339, 10984);
        cache[2264] = decodeString(-8350, 22746);
        cache[2265] = decodeString(-8349, -30014);
        cache[2266] = decodeString(-8352, -31166);
        cache[2267] = decodeString(-8351, -27203);
        cache[2268] = decodeString(-8346, 22245);
        cache[2269] = decodeString(-8345, -8312);
        cache[2270] = decodeString(-8348, -29764);
        cache[2271] = decodeString(-8347, 2932);
        cache[2272] = decodeString(-8358, 13305);
        cache[2273] = decodeString(-8357, 6989);
        cache[2274] = decodeString(-8360, -17029);
        cache[2275] = decodeString(-8359, 18770);
        cache[2276] = decodeString(-8354, 8156);
        cache[2277] = decodeString(-8353, -28051);
        cache[2278] = decodeString(-8356, -9772);
        cache[2279] = decodeString(-8355, -17401);
        cache[2280] = decodeString(-8366, 23928);
        cache[2281] = decodeString(-8365, 3357);
        cache[2282] = decodeString(-8368, 1309);
        cache[2283] = decodeString(-8367, 7009);
        cache[2284] = decodeString(-8362, -29642);
        cache[2285] = decodeString(-8361, -16287);
        cache[2286] = decodeString(-8364, -22954);
        cache[2287] = decodeString(-8363, -25094);
        cache[2288] = decodeString(-8374, -27404);
        cache[2289] = decodeString(-8373, 7148);
        cache[2290] = decodeString(-8376, 10305);
        cache[2291] = decodeString(-8375, 31904);
        cache[2292] = decodeString(-8370, -6230);
        cache[2293] = decodeString(-8369, -25981);
        cache[2294] = decodeString(-8372, -18459);
        cache[2295] = decodeString(-8371, 19417);
        cache[2296] = decodeString(-8382, 5897);
        cache[2297] = decodeString(-8381, -3564);
        cache[2298] = decodeString(-8384, -10590);
        cache[2299] = decodeString(-8383, -19254);
        cache[2300] = decodeString(-8378, 21131);
        cache[2301] = decodeString(-8377, -26797);
        cache[2302] = decodeString(-8380, 17353);
        cache[2303] = decodeString(-8379, -9860);
        cache[2304] = decodeString(-8518, 18132);
        cache[2305] = decodeString(-8517, 26599);
        cache[2306] = decodeString(-8520, 13403);
        cache[2307] = decodeString(-8519, -19003);
        cache[2308] = decodeString(-8514, -25906);
        cache[2309] = decodeString(-8513, 14749);
        cache[2310] = decodeString(-8516, 18891);
        cache[2311] = decodeString(-8515, -21214);
        cache[2312] = decodeString(-8526, -493);
        cache[2313] = decodeString(-8525, -10110);
        cache[2314] = decodeString(-8528, 3937);
        cache[2315] = decodeString(-8527, 13565);
        cache[2316] = decodeString(-8522, -18994);
        cache[2317] = decodeString(-8521, 32447);
        cache[2318] = decodeString(-8524, -21104);
        cache[2319] = decodeString(-8523, -12609);
        cache[2320] = decodeString(-8534, 13574);
        cache[2321] = decodeString(-8533, 26326);
        cache[2322] = decodeString(-8536, -29070);
        cache[2323] = decodeString(-8535, -2601);
        cache[2324] = decodeString(-8530, 14904);
        cache[2325] = decodeString(-8529, 3218);
        cache[2326] = decodeString(-8532, 12851);
        cache[2327] = decodeString(-8531, -13775);
        cache[2328] = decodeString(-8542, 24893);
        cache[2329] = decodeString(-8541, -2766);
        cache[2330] = decodeString(-8544, -24204);
        cache[2331] = decodeString(-8543, -14423);
        cache[2332] = decodeString(-8538, 21168);
        cache[2333] = decodeString(-8537, 1074);
        cache[2334] = decodeString(-8540, -28303);
        cache[2335] = decodeString(-8539, -25327);
        cache[2336] = decodeString(-8550, -14083);
        cache[2337] = decodeString(-8549, 23224);
        cache[2338] = decodeString(-8552, -14365);
        cache[2339] = decodeString(-8551, -31602);
        cache[2340] = decodeString(-8546, 27795);
        cache[2341] = decodeString(-8545, 32416);
        cache[2342] = decodeString(-8548, 2636);
        cache[2343] = decodeString(-8547, -10230);
        cache[2344] = decodeString(-8558, -11568);
        cache[2345] = decodeString(-8557, 30183);
        cache[2346] = decodeString(-8560, -27055);
        cache[2347] = decodeString(-8559, 9994);
        cache[2348] = decodeString(-8554, -20257);
        cache[2349] = decodeString(-8553, -7455);
        cache[2350] = decodeString(-8556, -28843);
        cache[2351] = decodeString(-8555, -31377);
        cache[2352] = decodeString(-8566, -14734);
        cache[2353] = decodeString(-8565, -31361);
        cache[2354] = decodeString(-8568, 2300);
        cache[2355] = decodeString(-8567, -4761);
        cache[2356] = decodeString(-8562, 14943);
        cache[2357] = decodeString(-8561, -14779);
        cache[2358] = decodeString(-8564, 15368);
        cache[2359] = decodeString(-8563, 6128);
        cache[2360] = decodeString(-8574, 18134);
        cache[2361] = decodeString(-8573, -24791);
        cache[2362] = decodeString(-8576, 23299);
        cache[2363] = decodeString(-8575, 30674);
        cache[2364] = decodeString(-8570, 8506);
        cache[2365] = decodeString(-8569, 7944);
        cache[2366] = decodeString(-8572, -11313);
        cache[2367] = decodeString(-8571, -15789);
        cache[2368] = decodeString(-8454, -23824);
        cache[2369] = decodeString(-8453, -26882);
        cache[2370] = decodeString(-8456, -27086);
        cache[2371] = decodeString(-8455, -15916);
        cache[2372] = decodeString(-8450, 22529);
        cache[2373] = decodeString(-8449, -8079);
        cache[2374] = decodeString(-8452, -31054);
        cache[2375] = decodeString(-8451, 32420);
        cache[2376] = decodeString(-8462, -10530);
        cache[2377] = decodeString(-8461, 7779);
        cache[2378] = decodeString(-8464, -28935);
        cache[2379] = decodeString(-8463, 3161);
        cache[2380] = decodeString(-8458, 14615);
        cache[2381] = decodeString(-8457, 2242);
        cache[2382] = decodeString(-8460, 1979);
        cache[2383] = decodeString(-8459, -17749);
        cache[2384] = decodeString(-8470, 23521);
        cache[2385] = decodeString(-8469, 21794);
        cache[2386] = decodeString(-8472, -27972);
        cache[2387] = decodeString(-8471, 26586);
        cache[2388] = decodeString(-8466, -23414);
        cache[2389] = decodeString(-8465, -26740);
        cache[2390] = decodeString(-8468, 12253);
        cache[2391] = decodeString(-8467, 12103);
        cache[2392] = decodeString(-8478, -30794);
        cache[2393] = decodeString(-8477, -13184);
        cache[2394] = decodeString(-8480, -18947);
        cache[2395] = decodeString(-8479, -28062);
        cache[2396] = decodeString(-8474, 18413);
        cache[2397] = decodeString(-8473, -10718);
        cache[2398] = decodeString(-8476, -3259);
        cache[2399] = decodeString(-8475, -9915);
        cache[2400] = decodeString(-8486, -29490);
        cache[2401] = decodeString(-8485, 23383);
        cache[2402] = decodeString(-8488, 4311);
        cache[2403] = decodeString(-8487, 30855);
        cache[2404] = decodeString(-8482, 1097);
        cache[2405] = decodeString(-8481, 15767);
        cache[2406] = decodeString(-8484, 16163);
        cache[2407] = decodeString(-8483, 5945);
        cache[2408] = decodeString(-8494, -12084);
        cache[2409] = decodeString(-8493, 9039);
        cache[2410] = decodeString(-8496, 4742);
        cache[2411] = decodeString(-8495, -14092);
        cache[2412] = decodeString(-8490, 444);
        cache[2413] = decodeString(-8489, -28650);
        cache[2414] = decodeString(-8492, -28924);
        cache[2415] = decodeString(-8491, 18675);
        cache[2416] = decodeString(-8502, -8717);
        cache[2417] = decodeString(-8501, 8777);
        cache[2418] = decodeString(-8504, 24923);
        cache[2419] = decodeString(-8503, -26818);
        cache[2420] = decodeString(-8498, -13478);
        cache[2421] = decodeString(-8497, 27143);
        cache[2422] = decodeString(-8500, 11251);
        cache[2423] = decodeString(-8499, 21666);
        cache[2424] = decodeString(-8510, -14277);
        cache[2425] = decodeString(-8509, 32717);
        cache[2426] = decodeString(-8512, -20630);
        cache[2427] = decodeString(-8511, 4914);
        cache[2428] = decodeString(-8506, 1714);
        cache[2429] = decodeString(-8505, 30836);
        cache[2430] = decodeString(-8508, 30008);
        cache[2431] = decodeString(-8507, 5108);
        cache[2432] = decodeString(-8646, -26406);
        cache[2433] = decodeString(-8645, -13183);
        cache[2434] = decodeString(-8648, -4332);
        cache[2435] = decodeString(-8647, -3081);
        cache[2436] = decodeString(-8642, -18357);
        cache[2437] = decodeString(-8641, 1136);
        cache[2438] = decodeString(-8644, -21680);
        cache[2439] = decodeString(-8643, -6660);
        cache[2440] = decodeString(-8654, 19386);
        cache[2441] = decodeString(-8653, -6921);
        cache[2442] = decodeString(-8656, -25344);
        cache[2443] = decodeString(-8655, -24774);
        cache[2444] = decodeString(-8650, -11600);
        cache[2445] = decodeString(-8649, 13894);
        cache[2446] = decodeString(-8652, 7817);
        cache[2447] = decodeString(-8651, 21547);
        cache[2448] = decodeString(-8662, 30004);
        cache[2449] = decodeString(-8661, 23675);
        cache[2450] = decodeString(-8664, 18576);
        cache[2451] = decodeString(-8663, -23370);
        cache[2452] = decodeString(-8658, -14862);
        cache[2453] = decodeString(-8657, -11200);
        cache[2454] = decodeString(-8660, 27667);
        cache[2455] = decodeString(-8659, 8777);
        cache[2456] = decodeString(-8670, -26895);
        cache[2457] = decodeString(-8669, 22884);
        cache[2458] = decodeString(-8672, -13569);
        cache[2459] = decodeString(-8671, -12915);
        cache[2460] = decodeString(-8666, -17831);
        cache[2461] = decodeString(-8665, -4688);
        cache[2462] = decodeString(-8668, -4819);
        cache[2463] = decodeString(-8667, 28238);
        cache[2464] = decodeString(-8678, -2002);
        cache[2465] = decodeString(-8677, 3831);
        cache[2466] = decodeString(-8680, 19504);
        cache[2467] = decodeString(-8679, 11392);
        cache[2468] = decodeString(-8674, -1328);
        cache[2469] = decodeString(-8673, 29067);
        cache[2470] = decodeString(-8676, 10061);
        cache[2471] = decodeString(-8675, 23123);
        cache[2472] = decodeString(-8686, 18492);
        cache[2473] = decodeString(-8685, -6286);
        cache[2474] = decodeString(-8688, 21538);
        cache[2475] = decodeString(-8687, -1492);
        cache[2476] = decodeString(-8682, 5308);
        cache[2477] = decodeString(-8681, -27506);
        cache[2478] = decodeString(-8684, -28862);
        cache[2479] = decodeString(-8683, 16326);
        cache[2480] = decodeString(-8694, -12608);
        cache[2481] = decodeString(-8693, -32724);
        cache[2482] = decodeString(-8696, -24896);
        cache[2483] = decodeString(-8695, 30738);
        cache[2484] = decodeString(-8690, 26881);
        cache[2485] = decodeString(-8689, -26439);
        cache[2486] = decodeString(-8692, -30931);
        cache[2487] = decodeString(-8691, -28487);
        cache[2488] = decodeString(-8702, -6969);
        cache[2489] = decodeString(-8701, -14384);
        cache[2490] = decodeString(-8704, 10548);
        cache[2491] = decodeString(-8703, -24722);
        cache[2492] = decodeString(-8698, 12606);
        cache[2493] = decodeString(-8697, 4996);
        cache[2494] = decodeString(-8700, 4977);
        cache[2495] = decodeString(-8699, -11274);
        cache[2496] = decodeString(-8582, 7641);
        cache[2497] = decodeString(-8581, 30370);
        cache[2498] = decodeString(-8584, 12883);
        cache[2499] = decodeString(-8583, -8454);
        cache[2500] = decodeString(-8578, 645);
        cache[2501] = decodeString(-8577, 839);
        cache[2502] = decodeString(-8580, 11436);
        cache[2503] = decodeString(-8579, -4438);
        cache[2504] = decodeString(-8590, 16798);
        cache[2505] = decodeString(-8589, 24033);
        cache[2506] = decodeString(-8592, 5601);
        cache[2507] = decodeString(-8591, -5497);
        cache[2508] = decodeString(-8586, 7878);
        cache[2509] = decodeString(-8585, -1743);
        cache[2510] = decodeString(-8588, -29987);
        cache[2511] = decodeString(-8587, 8287);
        cache[2512] = decodeString(-8598, 19451);
        cache[2513] = decodeString(-8597, 14544);
        cache[2514] = decodeString(-8600, -29678);
        cache[2515] = decodeString(-8599, 12046);
        cache[2516] = decodeString(-8594, -18364);
        cache[2517] = decodeString(-8593, 30312);
        cache[2518] = decodeString(-8596, 3164);
        cache[2519] = decodeString(-8595, 12375);
        cache[2520] = decodeString(-8606, -13442);
        cache[2521] = decodeString(-8605, -26475);
        cache[2522] = decodeString(-8608, 8414);
        cache[2523] = decodeString(-8607, 6465);
        cache[2524] = decodeString(-8602, 10783);
        cache[2525] = decodeString(-8601, 442);
        cache[2526] = decodeString(-8604, 29831);
        cache[2527] = decodeString(-8603, -7247);
        cache[2528] = decodeString(-8614, -19002);
        cache[2529] = decodeString(-8613, 6621);
        cache[2530] = decodeString(-8616, -4068);
        cache[2531] = decodeString(-8615, 22732);
        cache[2532] = decodeString(-8610, -7996);
        cache[2533] = decodeString(-8609, 2661);
        cache[2534] = decodeString(-8612, 5667);
        cache[2535] = decodeString(-8611, -15114);
        cache[2536] = decodeString(-8622, 15383);
        cache[2537] = decodeString(-8621, 26742);
        cache[2538] = decodeString(-8624, 15292);
        cache[2539] = decodeString(-8623, 13395);
        cache[2540] = decodeString(-8618, -23800);
        cache[2541] = decodeString(-8617, -29963);
        cache[2542] = decodeString(-8620, 1880);
        cache[2543] = decodeString(-8619, -5861);
        cache[2544] = decodeString(-8630, 17211);
        cache[2545] = decodeString(-8629, -15028);
        cache[2546] = decodeString(-8632, 17771);
        cache[2547] = decodeString(-8631, 26994);
        cache[2548] = decodeString(-8626, -30391);
        cache[2549] = decodeString(-8625, -4850);
        cache[2550] = decodeString(-8628, 8429);
        cache[2551] = decodeString(-8627, -23211);
        cache[2552] = decodeString(-8638, 27208);
        cache[2553] = decodeString(-8637, -8870);
        cache[2554] = decodeString(-8640, -7462);
        cache[2555] = decodeString(-8639, 18340);
        cache[2556] = decodeString(-8634, 4141);
        cache[2557] = decodeString(-8633, 12083);
        cache[2558] = decodeString(-8636, -3012);
        cache[2559] = decodeString(-8635, -20525);
        cache[2560] = decodeString(-8774, 1305);
        cache[2561] = decodeString(-8773, 6980);
        cache[2562] = decodeString(-8776, -28060);
        cache[2563] = decodeString(-8775, -4426);
        cache[2564] = decodeString(-8770, 3758);
        cache[2565] = decodeString(-8769, -5758);
        cache[2566] = decodeString(-8772, -8650);
        cache[2567] = decodeString(-8771, -31610);
        cache[2568] = decodeString(-8782, -28200);
        cache[2569] = decodeString(-8781, -20292);
        cache[2570] = decodeString(-8784, 17392);
        cache[2571] = decodeString(-8783, -9471);
        cache[2572] = decodeString(-8778, 27296);
        cache[2573] = decodeString(-8777, -4300);
        cache[2574] = decodeString(-8780, 12308);
        cache[2575] = decodeString(-8779, -16608);
        cache[2576] = decodeString(-8790, 8290);
        cache[2577] = decodeString(-8789, -18014);
        cache[2578] = decodeString(-8792, -13053);
        cache[2579] = decodeString(-8791, 28162);
        cache[2580] = decodeString(-8786, 2817);
        cache[2581] = decodeString(-8785, 22774);
        cache[2582] = decodeString(-8788, 20372);
        cache[2583] = decodeString(-8787, -30205);
        cache[2584] = decodeString(-8798, -14512);
        cache[2585] = decodeString(-8797, -26680);
        cache[2586] = decodeString(-8800, -30168);
        cache[2587] = decodeString(-8799, 22830);
        cache[2588] = decodeString(-8794, -18663);
        cache[2589] = decodeString(-8793, -31265);
        cache[2590] = decodeString(-8796, 21209);
        cache[2591] = decodeString(-8795, 14702);
        cache[2592] = decodeString(-8806, -7149);
        cache[2593] = decodeString(-8805, -2692);
        cache[2594] = decodeString(-8808, -29149);
        cache[2595] = decodeString(-8807, -12573);
        cache[2596] = decodeString(-8802, -26895);
        cache[2597] = decodeString(-8801, 14658);
        cache[2598] = decodeString(-8804, 19526);
        cache[2599] = decodeString(-8803, -9884);
        cache[2600] = decodeString(-8814, 21151);
        cache[2601] = decodeString(-8813, 29300);
        cache[2602] = decodeString(-8816, -12055);
        cache[2603] = decodeString(-8815, 4323);
        cache[2604] = decodeString(-8810, 11073);
        cache[2605] = decodeString(-8809, 15636);
        cache[2606] = decodeString(-8812, -31978);
        cache[2607] = decodeString(-8811, -14182);
        cache[2608] = decodeString(-8822, -6707);
        cache[2609] = decodeString(-8821, -8227);
        cache[2610] = decodeString(-8824, -11787);
        cache[2611] = decodeString(-8823, -31586);
        cache[2612] = decodeString(-8818, -25164);
        cache[2613] = decodeString(-8817, -24258);
        cache[2614] = decodeString(-8820, 2887);
        cache[2615] = decodeString(-8819, 30788);
        cache[2616] = decodeString(-8830, -11127);
        cache[2617] = decodeString(-8829, 11854);
        cache[2618] = decodeString(-8832, 21283);
        cache[2619] = decodeString(-8831, 24116);
        cache[2620] = decodeString(-8826, -30816);
        cache[2621] = decodeString(-8825, 3400);
        cache[2622] = decodeString(-8828, 5811);
        cache[2623] = decodeString(-8827, -11429);
        cache[2624] = decodeString(-8710, 32721);
        cache[2625] = decodeString(-8709, -19223);
        cache[2626] = decodeString(-8712, -17734);
        cache[2627] = decodeString(-8711, 10095);
        cache[2628] = decodeString(-8706, 5977);
        cache[2629] = decodeString(-8705, 9428);
        cache[2630] = decodeString(-8708, -16833);
        cache[2631] = decodeString(-8707, -29081);
        cache[2632] = decodeString(-8718, 3502);
        cache[2633] = decodeString(-8717, -30903);
        cache[2634] = decodeString(-8720, -14603);
        cache[2635] = decodeString(-8719, -11683);
        cache[2636] = decodeString(-8714, -18115);
        cache[2637] = decodeString(-8713, 22108);
        cache[2638] = decodeString(-8716, 26562);
        cache[2639] = decodeString(-8715, -22173);
        cache[2640] = decodeString(-8726, 23045);
        cache[2641] = decodeString(-8725, -29857);
        cache[2642] = decodeString(-8728, 16287);
        cache[2643] = decodeString(-8727, 23167);
        cache[2644] = decodeString(-8722, 27305);
        cache[2645] = decodeString(-8721, 9054);
        cache[2646] = decodeString(-8724, -22360);
        cache[2647] = decodeString(-8723, 19781);
        cache[2648] = decodeString(-8734, -11603);
        cache[2649] = decodeString(-8733, -13148);
        cache[2650] = decodeString(-8736, -23160);
        cache[2651] = decodeString(-8735, 30204);
        cache[2652] = decodeString(-8730, -30245);
        cache[2653] = decodeString(-8729, 375);
        cache[2654] = decodeString(-8732, 13427);
        cache[2655] = decodeString(-8731, 13819);
        cache[2656] = decodeString(-8742, -25210);
        cache[2657] = decodeString(-8741, 13412);
        cache[2658] = decodeString(-8744, 2541);
        cache[2659] = decodeString(-8743, -14268);
        cache[2660] = decodeString(-8738, -10622);
        cache[2661] = decodeString(-8737, 12246);
        cache[2662] = decodeString(-8740, -22786);
        cache[2663] = decodeString(-8739, 21998);
        cache[2664] = decodeString(-8750, -8682);
        cache[2665] = decodeString(-8749, 29861);
        cache[2666] = decodeString(-8752, 3725);
        cache[2667] = decodeString(-8751, 22235);
        cache[2668] = decodeString(-8746, 3664);
        cache[2669] = decodeString(-8745, 3800);
        cache[2670] = decodeString(-8748, -28059);
        cache[2671] = decodeString(-8747, -8831);
        cache[2672] = decodeString(-8758, 10310);
        cache[2673] = decodeString(-8757, 21650);
        cache[2674] = decodeString(-8760, 3643);
        cache[2675] = decodeString(-8759, 17730);
        cache[2676] = decodeString(-8754, -30625);
        cache[2677] = decodeString(-8753, 25462);
        cache[2678] = decodeString(-8756, 31367);
        cache[2679] = decodeString(-8755, -16783);
        cache[2680] = decodeString(-8766, -23463);
        cache[2681] = decodeString(-8765, 9446);
        cache[2682] = decodeString(-8768, -21212);
        cache[2683] = decodeString(-8767, -14383);
        cache[2684] = decodeString(-8762, 3406);
        cache[2685] = decodeString(-8761, 13641);
        cache[2686] = decodeString(-8764, -5217);
        cache[2687] = decodeString(-8763, 9620);
        cache[2688] = decodeString(-8902, 2771);
        cache[2689] = decodeString(-8901, -3610);
        cache[2690] = decodeString(-8904, -7284);
        cache[2691] = decodeString(-8903, 13773);
        cache[2692] = decodeString(-8898, -30066);
        cache[2693] = decodeString(-8897, -22955);
        cache[2694] = decodeString(-8900, -18535);
        cache[2695] = decodeString(-8899, -1768);
        cache[2696] = decodeString(-8910, 28474);
        cache[2697] = decodeString(-8909, 21912);
        cache[2698] = decodeString(-8912, 29940);
        cache[2699] = decodeString(-8911, 982);
        cache[2700] = decodeString(-8906, 2426);
        cache[2701] = decodeString(-8905, -32015);
        cache[2702] = decodeString(-8908, -11236);
        cache[2703] = decodeString(-8907, -30830);
        cache[2704] = decodeString(-8918, -2874);
        cache[2705] = decodeString(-8917, -30820);
        cache[2706] = decodeString(-8920, 13385);
        cache[2707] = decodeString(-8919, -3314);
        cache[2708] = decodeString(-8914, 5496);
        cache[2709] = decodeString(-8913, -1234);
        cache[2710] = decodeString(-8916, 25668);
        cache[2711] = decodeString(-8915, 22627);
        cache[2712] = decodeString(-8926, -199);
        cache[2713] = decodeString(-8925, 14423);
        cache[2714] = decodeString(-8928, -8286);
        cache[2715] = decodeString(-8927, -25577);
        cache[2716] = decodeString(-8922, -20160);
        cache[2717] = decodeString(-8921, -29374);
        cache[2718] = decodeString(-8924, 22021);
        cache[2719] = decodeString(-8923, -4774);
        cache[2720] = decodeString(-8934, -751);
        cache[2721] = decodeString(-8933, -18907);
        cache[2722] = decodeString(-8936, 12498);
        cache[2723] = decodeString(-8935, 23150);
        cache[2724] = decodeString(-8930, 28855);
        cache[2725] = decodeString(-8929, 20273);
        cache[2726] = decodeString(-8932, -22033);
        cache[2727] = decodeString(-8931, -15527);
        cache[2728] = decodeString(-8942, 785);
        cache[2729] = decodeString(-8941, -9639);
        cache[2730] = decodeString(-8944, -3015);
        cache[2731] = decodeString(-8943, -3879);
        cache[2732] = decodeString(-8938, -26318);
        cache[2733] = decodeString(-8937, 21505);
        cache[2734] = decodeString(-8940, -10114);
        cache[2735] = decodeString(-8939, 29065);
        cache[2736] = decodeString(-8950, 5505);
        cache[2737] = decodeString(-8949, 16301);
        cache[2738] = decodeString(-8952, -18903);
        cache[2739] = decodeString(-8951, -22101);
        cache[2740] = decodeString(-8946, -13250);
        cache[2741] = decodeString(-8945, -23241);
        cache[2742] = decodeString(-8948, -12510);
        cache[2743] = decodeString(-8947, 23288);
        cache[2744] = decodeString(-8958, -27618);
        cache[2745] = decodeString(-8957, -13943);
        cache[2746] = decodeString(-8960, -15825);
        cache[2747] = decodeString(-8959, -27974);
        cache[2748] = decodeString(-8954, -12142);
        cache[2749] = decodeString(-8953, 17889);
        cache[2750] = decodeString(-8956, -12344);
        cache[2751] = decodeString(-8955, -29128);
        cache[2752] = decodeString(-8838, 11393);
        cache[2753] = decodeString(-8837, -19044);
        cache[2754] = decodeString(-8840, -11334);
        cache[2755] = decodeString(-8839, -10816);
        cache[2756] = decodeString(-8834, -32654);
        cache[2757] = decodeString(-8833, -32713);
        cache[2758] = decodeString(-8836, 30553);
        cache[2759] = decodeString(-8835, -14076);
        cache[2760] = decodeString(-8846, -11462);
        cache[2761] = decodeString(-8845, -28854);
        cache[2762] = decodeString(-8848, -13742);
        cache[2763] = decodeString(-8847, 8829);
        cache[2764] = decodeString(-8842, -31435);
        cache[2765] = decodeString(-8841, 11807);
        cache[2766] = decodeString(-8844, -1061);
        cache[2767] = decodeString(-8843, 25002);
        cache[2768] = decodeString(-8854, 6048);
        cache[2769] = decodeString(-8853, 2392);
        cache[2770] = decodeString(-8856, 23564);
        cache[2771] = decodeString(-8855, 26225);
        cache[2772] = decodeString(-8850, 21135);
        cache[2773] = decodeString(-8849, 7875);
        cache[2774] = decodeString(-8852, -31145);
        cache[2775] = decodeString(-8851, 18280);
        cache[2776] = decodeString(-8862, 1586);
        cache[2777] = decodeString(-8861, -6353);
        cache[2778] = decodeString(-8864, -7807);
        cache[2779] = decodeString(-8863, 8695);
        cache[2780] = decodeString(-8858, 19379);
        cache[2781] = decodeString(-8857, 7990);
        cache[2782] = decodeString(-8860, -19461);
        cache[2783] = decodeString(-8859, -7270);
        cache[2784] = decodeString(-8870, -18660);
        cache[2785] = decodeString(-8869, 25189);
        cache[2786] = decodeString(-8872, 6106);
        cache[2787] = decodeString(-8871, 10518);
        cache[2788] = decodeString(-8866, 27581);
        cache[2789] = decodeString(-8865, 27361);
        cache[2790] = decodeString(-8868, -11648);
        cache[2791] = decodeString(-8867, -18034);
        cache[2792] = decodeString(-8878, 17027);
        cache[2793] = decodeString(-8877, 5360);
        cache[2794] = decodeString(-8880, -7201);
        cache[2795] = decodeString(-8879, 2747);
        cache[2796] = decodeString(-8874, 6723);
        cache[2797] = decodeString(-8873, 8720);
        cache[2798] = decodeString(-8876, -12258);
        cache[2799] = decodeString(-8875, 20884);
        cache[2800] = decodeString(-8886, -5940);
        cache[2801] = decodeString(-8885, -10352);
        cache[2802] = decodeString(-8888, -8482);
        cache[2803] = decodeString(-8887, -4654);
        cache[2804] = decodeString(-8882, 748);
        cache[2805] = decodeString(-8881, 24049);
        cache[2806] = decodeString(-8884, 26887);
        cache[2807] = decodeString(-8883, -18028);
        cache[2808] = decodeString(-8894, -23308);
        cache[2809] = decodeString(-8893, 587);
        cache[2810] = decodeString(-8896, 25549);
        cache[2811] = decodeString(-8895, -13963);
        cache[2812] = decodeString(-8890, 2673);
        cache[2813] = decodeString(-8889, -21351);
        cache[2814] = decodeString(-8892, -4845);
        cache[2815] = decodeString(-8891, 22258);
        cache[2816] = decodeString(-9030, 6714);
        cache[2817] = decodeString(-9029, 14669);
        cache[2818] = decodeString(-9032, 25865);
        cache[2819] = decodeString(-9031, 18996);
        cache[2820] = decodeString(-9026, -5753);
        cache[2821] = decodeString(-9025, -30869);
        cache[2822] = decodeString(-9028, 13770);
        cache[2823] = decodeString(-9027, -16782);
        cache[2824] = decodeString(-9038, 14217);
        cache[2825] = decodeString(-9037, 30500);
        cache[2826] = decodeString(-9040, -6333);
        cache[2827] = decodeString(-9039, -15295);
        cache[2828] = decodeString(-9034, -9344);
        cache[2829] = decodeString(-9033, 17178);
        cache[2830] = decodeString(-9036, 11081);
        cache[2831] = decodeString(-9035, 6308);
        cache[2832] = decodeString(-9046, 16008);
        cache[2833] = decodeString(-9045, 8061);
        cache[2834] = decodeString(-9048, 3730);
        cache[2835] = decodeString(-9047, -5694);
        cache[2836] = decodeString(-9042, 11593);
        cache[2837] = decodeString(-9041, -11411);
        cache[2838] = decodeString(-9044, 3798);
        cache[2839] = decodeString(-9043, -3648);
        cache[2840] = decodeString(-9054, 9781);
        cache[2841] = decodeString(-9053, 7566);
        cache[2842] = decodeString(-9056, 17918);
        cache[2843] = decodeString(-9055, -16052);
        cache[2844] = decodeString(-9050, -24801);
        cache[2845] = decodeString(-9049, -23608);
        cache[2846] = decodeString(-9052, 27485);
        cache[2847] = decodeString(-9051, -14766);
        cache[2848] = decodeString(-9062, -15113);
        cache[2849] = decodeString(-9061, -11717);
        cache[2850] = decodeString(-9064, -17227);
        cache[2851] = decodeString(-9063, 1572);
        cache[2852] = decodeString(-9058, 27590);
        cache[2853] = decodeString(-9057, 31273);
        cache[2854] = decodeString(-9060, 24519);
        cache[2855] = decodeString(-9059, -23825);
        cache[2856] = decodeString(-9070, 21875);
        cache[2857] = decodeString(-9069, -31483);
        cache[2858] = decodeString(-9072, 25819);
        cache[2859] = decodeString(-9071, 23641);
        cache[2860] = decodeString(-9066, 27128);
        cache[2861] = decodeString(-9065, -16178);
        cache[2862] = decodeString(-9068, -4758);
        cache[2863] = decodeString(-9067, -28963);
        cache[2864] = decodeString(-9078, -14821);
        cache[2865] = decodeString(-9077, -15799);
        cache[2866] = decodeString(-9080, 23290);
        cache[2867] = decodeString(-9079, 20999);
        cache[2868] = decodeString(-9074, -29346);
        cache[2869] = decodeString(-9073, 1798);
        cache[2870] = decodeString(-9076, 12746);
        cache[2871] = decodeString(-9075, -15741);
        cache[2872] = decodeString(-9086, -18393);
        cache[2873] = decodeString(-9085, 12747);
        cache[2874] = decodeString(-9088, 13612);
        cache[2875] = decodeString(-9087, -6364);
        cache[2876] = decodeString(-9082, -29447);
        cache[2877] = decodeString(-9081, -15107);
        cache[2878] = decodeString(-9084, -26347);
        cache[2879] = decodeString(-9083, 22908);
        cache[2880] = decodeString(-8966, 1628);
        cache[2881] = decodeString(-8965, -21401);
        cache[2882] = decodeString(-8968, 10507);
        cache[2883] = decodeString(-8967, -14742);
        cache[2884] = decodeString(-8962, -29121);
        cache[2885] = decodeString(-8961, -11310);
        cache[2886] = decodeString(-8964, 15352);
        cache[2887] = decodeString(-8963, 17410);
        cache[2888] = decodeString(-8974, 32225);
        cache[2889] = decodeString(-8973, -18560);
        cache[2890] = decodeString(-8976, -8177);
        cache[2891] = decodeString(-8975, 24371);
        cache[2892] = decodeString(-8970, -26291);
        cache[2893] = decodeString(-8969, 1795);
        cache[2894] = decodeString(-8972, -21643);
        cache[2895] = decodeString(-8971, -9195);
        cache[2896] = decodeString(-8982, -9470);
        cache[2897] = decodeString(-8981, 7441);
        cache[2898] = decodeString(-8984, 14958);
        cache[2899] = decodeString(-8983, 32318);
        cache[2900] = decodeString(-8978, -211);
        cache[2901] = decodeString(-8977, -27977);
        cache[2902] = decodeString(-8980, 16178);
        cache[2903] = decodeString(-8979, -23562);
        cache[2904] = decodeString(-8990, 12158);
        cache[2905] = decodeString(-8989, 25694);
        cache[2906] = decodeString(-8992, -18370);
        cache[2907] = decodeString(-8991, -26812);
        cache[2908] = decodeString(-8986, 19267);
        cache[2909] = decodeString(-8985, -15063);
        cache[2910] = decodeString(-8988, -7013);
        cache[2911] = decodeString(-8987, -16502);
        cache[2912] = decodeString(-8998, 2958);
        cache[2913] = decodeString(-8997, 1160);
        cache[2914] = decodeString(-9000, 28034);
        cache[2915] = decodeString(-8999, -29832);
        cache[2916] = decodeString(-8994, 28719);
        cache[2917] = decodeString(-8993, 15912);
        cache[2918] = decodeString(-8996, -24705);
        cache[2919] = decodeString(-8995, -13257);
        cache[2920] = decodeString(-9006, 25343);
        cache[2921] = decodeString(-9005, -576);
        cache[2922] = decodeString(-9008, 30464);
        cache[2923] = decodeString(-9007, -29109);
        cache[2924] = decodeString(-9002, -17772);
        cache[2925] = decodeString(-9001, 10985);
        cache[2926] = decodeString(-9004, 8150);
        cache[2927] = decodeString(-9003, 27048);
        cache[2928] = decodeString(-9014, -9993);
        cache[2929] = decodeString(-9013, -30660);
        cache[2930] = decodeString(-9016, -22380);
        cache[2931] = decodeString(-9015, 1972);
        cache[2932] = decodeString(-9010, 2163);
        cache[2933] = decodeString(-9009, 29422);
        cache[2934] = decodeString(-9012, -28591);
        cache[2935] = decodeString(-9011, -10524);
        cache[2936] = decodeString(-9022, 14491);
        cache[2937] = decodeString(-9021, 27816);
        cache[2938] = decodeString(-9024, -7115);
        cache[2939] = decodeString(-9023, -5124);
        cache[2940] = decodeString(-9018, -2562);
        cache[2941] = decodeString(-9017, -31646);
        cache[2942] = decodeString(-9020, 25535);
        cache[2943] = decodeString(-9019, -7710);
        cache[2944] = decodeString(-9158, 29862);
        cache[2945] = decodeString(-9157, -27136);
        cache[2946] = decodeString(-9160, -20678);
        cache[2947] = decodeString(-9159, 22911);
        cache[2948] = decodeString(-9154, 21851);
        cache[2949] = decodeString(-9153, 15934);
        cache[2950] = decodeString(-9156, -16266);
        cache[2951] = decodeString(-9155, -21710);
        cache[2952] = decodeString(-9166, 16568);
        cache[2953] = decodeString(-9165, 27773);
        cache[2954] = decodeString(-9168, 29739);
        cache[2955] = decodeString(-9167, 5709);
        cache[2956] = decodeString(-9162, 32217);
        cache[2957] = decodeString(-9161, 2556);
        cache[2958] = decodeString(-9164, -12734);
        cache[2959] = decodeString(-9163, 3974);
        cache[2960] = decodeString(-9174, -1643);
        cache[2961] = decodeString(-9173, 26750);
        cache[2962] = decodeString(-9176, -22476);
        cache[2963] = decodeString(-9175, -16578);
        cache[2964] = decodeString(-9170, 18402);
        cache[2965] = decodeString(-9169, 4513);
        cache[2966] = decodeString(-9172, -17897);
        cache[2967] = decodeString(-9171, -6308);
        cache[2968] = decodeString(-9182, 18290);
        cache[2969] = decodeString(-9181, 4021);
        cache[2970] = decodeString(-9184, 14728);
        cache[2971] = decodeString(-9183, 8511);
        cache[2972] = decodeString(-9178, -1332);
        cache[2973] = decodeString(-9177, 26242);
        cache[2974] = decodeString(-9180, 28679);
        cache[2975] = decodeString(-9179, 30493);
        cache[2976] = decodeString(-9190, -15536);
        cache[2977] = decodeString(-9189, -18093);
        cache[2978] = decodeString(-9192, 16029);
        cache[2979] = decodeString(-9191, -17814);
        cache[2980] = decodeString(-9186, 32552);
        cache[2981] = decodeString(-9185, 16648);
        cache[2982] = decodeString(-9188, 15588);
        cache[2983] = decodeString(-9187, -7539);
        cache[2984] = decodeString(-9198, -9688);
        cache[2985] = decodeString(-9197, -27917);
        cache[2986] = decodeString(-9200, -14107);
        cache[2987] = decodeString(-9199, 6996);
        cache[2988] = decodeString(-9194, -66);
        cache[2989] = decodeString(-9193, -32258);
        cache[2990] = decodeString(-9196, 25141);
        cache[2991] = decodeString(-9195, -13649);
        cache[2992] = decodeString(-9206, 12505);
        cache[2993] = decodeString(-9205, 29169);
        cache[2994] = decodeString(-9208, -7916);
        cache[2995] = decodeString(-9207, -7047);
        cache[2996] = decodeString(-9202, 6309);
        cache[2997] = decodeString(-9201, 32383);
        cache[2998] = decodeString(-9204, 21327);
        cache[2999] = decodeString(-9203, 25464);
        cache[3000] = decodeString(-9214, 23891);
        cache[3001] = decodeString(-9213, 19065);
        cache[3002] = decodeString(-9216, -6406);
        cache[3003] = decodeString(-9215, -27961);
        cache[3004] = decodeString(-9210, -28311);
        cache[3005] = decodeString(-9209, -23883);
        cache[3006] = decodeString(-9212, 5319);
        cache[3007] = decodeString(-9211, 15761);
        cache[3008] = decodeString(-9094, -3165);
        cache[3009] = decodeString(-9093, -4072);
        cache[3010] = decodeString(-9096, -8856);
        cache[3011] = decodeString(-9095, -3451);
        cache[3012] = decodeString(-9090, 28228);
        cache[3013] = decodeString(-9089, 30897);
        cache[3014] = decodeString(-9092, 24559);
        cache[3015] = decodeString(-9091, -28689);
        cache[3016] = decodeString(-9102, 4009);
        cache[3017] = decodeString(-9101, 7458);
        cache[3018] = decodeString(-9104, -3251);
        cache[3019] = decodeString(-9103, 8706);
        cache[3020] = decodeString(-9098, 5993);
        cache[3021] = decodeString(-9097, 13667);
        cache[3022] = decodeString(-9100, -3217);
        cache[3023] = decodeString(-9099, -3263);
        cache[3024] = decodeString(-9110, 4556);
        cache[3025] = decodeString(-9109, -31278);
        cache[3026] = decodeString(-9112, 12249);
        cache[3027] = decodeString(-9111, 22482);
        cache[3028] = decodeString(-9106, -25788);
        cache[3029] = decodeString(-9105, -2691);
        cache[3030] = decodeString(-9108, -18742);
        cache[3031] = decodeString(-9107, -18604);
        cache[3032] = decodeString(-9118, 8688);
        cache[3033] = decodeString(-9117, -30665);
        cache[3034] = decodeString(-9120, -12770);
        cache[3035] = decodeString(-9119, 22517);
        cache[3036] = decodeString(-9114, -13090);
        cache[3037] = decodeString(-9113, -25581);
        cache[3038] = decodeString(-9116, -5210);
        cache[3039] = decodeString(-9115, 28446);
        cache[3040] = decodeString(-9126, -26506);
        cache[3041] = decodeString(-9125, -8620);
        cache[3042] = decodeString(-9128, 15600);
        cache[3043] = decodeString(-9127, -23154);
        cache[3044] = decodeString(-9122, -9735);
        cache[3045] = decodeString(-9121, 9843);
        cache[3046] = decodeString(-9124, 9922);
        cache[3047] = decodeString(-9123, 5582);
        cache[3048] = decodeString(-9134, -23266);
        cache[3049] = decodeString(-9133, 8896);
        cache[3050] = decodeString(-9136, 20902);
        cache[3051] = decodeString(-9135, -5102);
        cache[3052] = decodeString(-9130, 11759);
        cache[3053] = decodeString(-9129, -9594);
        cache[3054] = decodeString(-9132, -3586);
        cache[3055] = decodeString(-9131, 2065);
        cache[3056] = decodeString(-9142, 5764);
        cache[3057] = decodeString(-9141, -24485);
        cache[3058] = decodeString(-9144, 2992);
        cache[3059] = decodeString(-9143, 13094);
        cache[3060] = decodeString(-9138, 30260);
        cache[3061] = decodeString(-9137, -22883);
        cache[3062] = decodeString(-9140, 26927);
        cache[3063] = decodeString(-9139, 13334);
        cache[3064] = decodeString(-9150, 23771);
        cache[3065] = decodeString(-9149, 28262);
        cache[3066] = decodeString(-9152, -26892);
        cache[3067] = decodeString(-9151, -4193);
        cache[3068] = decodeString(-9146, -16186);
        cache[3069] = decodeString(-9145, -13627);
        cache[3070] = decodeString(-9148, 3384);
        cache[3071] = decodeString(-9147, -30146);
        cache[3072] = decodeString(-9286, -19864);
        cache[3073] = decodeString(-9285, 26869);
        cache[3074] = decodeString(-9288, -5152);
        cache[3075] = decodeString(-9287, -18679);
        cache[3076] = decodeString(-9282, -29862);
        cache[3077] = decodeString(-9281, 21700);
        cache[3078] = decodeString(-9284, 10078);
        cache[3079] = decodeString(-9283, -2613);
        cache[3080] = decodeString(-9294, 9019);
        cache[3081] = decodeString(-9293, 22801);
        cache[3082] = decodeString(-9296, 6491);
        cache[3083] = decodeString(-9295, 26351);
        cache[3084] = decodeString(-9290, -8564);
        cache[3085] = decodeString(-9289, -31083);
        cache[3086] = decodeString(-9292, -13295);
        cache[3087] = decodeString(-9291, -5964);
        cache[3088] = decodeString(-9302, -28212);
        cache[3089] = decodeString(-9301, 10467);
        cache[3090] = decodeString(-9304, 9789);
        cache[3091] = decodeString(-9303, 7928);
        cache[3092] = decodeString(-9298, 26697);
        cache[3093] = decodeString(-9297, 27553);
        cache[3094] = decodeString(-9300, 8808);
        cache[3095] = decodeString(-9299, 18246);
        cache[3096] = decodeString(-9310, -15550);
        cache[3097] = decodeString(-9309, 3334);
        cache[3098] = decodeString(-9312, -5445);
        cache[3099] = decodeString(-9311, 7969);
        cache[3100] = decodeString(-9306, -19309);
        cache[3101] = decodeString(-9305, -16293);
        cache[3102] = decodeString(-9308, -9361);
        cache[3103] = decodeString(-9307, 10031);
        cache[3104] = decodeString(-9318, 11172);
        cache[3105] = decodeString(-9317, -6807);
        cache[3106] = decodeString(-9320, -2402);
        cache[3107] = decodeString(-9319, 2157);
        cache[3108] = decodeString(-9314, -13560);
        cache[3109] = decodeString(-9313, 8490);
        cache[3110] = decodeString(-9316, 23382);
        cache[3111] = decodeString(-9315, 17099);
        cache[3112] = decodeString(-9326, -22556);
        cache[3113] = decodeString(-9325, 16809);
        cache[3114] = decodeString(-9328, -6251);
        cache[3115] = decodeString(-9327, 9197);
        cache[3116] = decodeString(-9322, 30403);
        cache[3117] = decodeString(-9321, 12268);
        cache[3118] = decodeString(-9324, -22054);
        cache[3119] = decodeString(-9323, 6298);
        cache[3120] = decodeString(-9334, 19065);
        cache[3121] = decodeString(-9333, 26953);
        cache[3122] = decodeString(-9336, 27098);
        cache[3123] = decodeString(-9335, 19303);
        cache[3124] = decodeString(-9330, 12414);
        cache[3125] = decodeString(-9329, -19714);
        cache[3126] = decodeString(-9332, 17546);
        cache[3127] = decodeString(-9331, -20986);
        cache[3128] = decodeString(-9342, 4100);
        cache[3129] = decodeString(-9341, 12038);
        cache[3130] = decodeString(-9344, -528);
        cache[3131] = decodeString(-9343, -24509);
        cache[3132] = decodeString(-9338, -16835);
        cache[3133] = decodeString(-9337, -28574);
        cache[3134] = decodeString(-9340, -30518);
        cache[3135] = decodeString(-9339, -30501);
        cache[3136] = decodeString(-9222, 3130);
        cache[3137] = decodeString(-9221, 25668);
        cache[3138] = decodeString(-9224, -6643);
        cache[3139] = decodeString(-9223, -20270);
        cache[3140] = decodeString(-9218, 11615);
        cache[3141] = decodeString(-9217, 16447);
        cache[3142] = decodeString(-9220, -12196);
        cache[3143] = decodeString(-9219, -13664);
        cache[3144] = decodeString(-9230, 4543);
        cache[3145] = decodeString(-9229, -8237);
        cache[3146] = decodeString(-9232, -10402);
        cache[3147] = decodeString(-9231, 19929);
        cache[3148] = decodeString(-9226, 18502);
        cache[3149] = decodeString(-9225, -12314);
        cache[3150] = decodeString(-9228, -7889);
        cache[3151] = decodeString(-9227, -228);
        cache[3152] = decodeString(-9238, 9161);
        cache[3153] = decodeString(-9237, 9310);
        cache[3154] = decodeString(-9240, -14411);
        cache[3155] = decodeString(-9239, 26382);
        cache[3156] = decodeString(-9234, -32594);
        cache[3157] = decodeString(-9233, 8575);
        cache[3158] = decodeString(-9236, 25024);
        cache[3159] = decodeString(-9235, -31689);
        cache[3160] = decodeString(-9246, 5053);
        cache[3161] = decodeString(-9245, 1573);
        cache[3162] = decodeString(-9248, 3682);
        cache[3163] = decodeString(-9247, -193);
        cache[3164] = decodeString(-9242, 25094);
        cache[3165] = decodeString(-9241, 28746);
        cache[3166] = decodeString(-9244, -20319);
        cache[3167] = decodeString(-9243, 30453);
        cache[3168] = decodeString(-9254, 9498);
        cache[3169] = decodeString(-9253, -7207);
        cache[3170] = decodeString(-9256, 2474);
        cache[3171] = decodeString(-9255, 8834);
        cache[3172] = decodeString(-9250, 3911);
        cache[3173] = decodeString(-9249, -14860);
        cache[3174] = decodeString(-9252, 28412);
        cache[3175] = decodeString(-9251, 5532);
        cache[3176] = decodeString(-9262, -28345);
        cache[3177] = decodeString(-9261, 2425);
        cache[3178] = decodeString(-9264, -32090);
        cache[3179] = decodeString(-9263, -32358);
        cache[3180] = decodeString(-9258, 18470);
        cache[3181] = decodeString(-9257, -16119);
        cache[3182] = decodeString(-9260, -17804);
        cache[3183] = decodeString(-9259, -26634);
        cache[3184] = decodeString(-9270, -26468);
        cache[3185] = decodeString(-9269, -714);
        cache[3186] = decodeString(-9272, 13333);
        cache[3187] = decodeString(-9271, -26124);
        cache[3188] = decodeString(-9266, -30968);
        cache[3189] = decodeString(-9265, 26893);
        cache[3190] = decodeString(-9268, 376);
        cache[3191] = decodeString(-9267, 30145);
        cache[3192] = decodeString(-9278, 29049);
        cache[3193] = decodeString(-9277, -6211);
        cache[3194] = decodeString(-9280, 23474);
        cache[3195] = decodeString(-9279, -18149);
        cache[3196] = decodeString(-9274, 4360);
        cache[3197] = decodeString(-9273, -8489);
        cache[3198] = decodeString(-9276, 8839);
        cache[3199] = decodeString(-9275, -27213);
        cache[3200] = decodeString(-9414, 5433);
        cache[3201] = decodeString(-9413, 6235);
        cache[3202] = decodeString(-9416, 21295);
        cache[3203] = decodeString(-9415, 19341);
        cache[3204] = decodeString(-9410, -1291);
        cache[3205] = decodeString(-9409, 5388);
        cache[3206] = decodeString(-9412, -1146);
        cache[3207] = decodeString(-9411, 4055);
        cache[3208] = decodeString(-9422, 16604);
        cache[3209] = decodeString(-9421, -30746);
        cache[3210] = decodeString(-9424, -7118);
        cache[3211] = decodeString(-9423, -5653);
        cache[3212] = decodeString(-9418, 22721);
        cache[3213] = decodeString(-9417, 8482);
        cache[3214] = decodeString(-9420, -14568);
        cache[3215] = decodeString(-9419, 14315);
        cache[3216] = decodeString(-9430, 29665);
        cache[3217] = decodeString(-9429, -19912);
        cache[3218] = decodeString(-9432, 29544);
        cache[3219] = decodeString(-9431, 16952);
        cache[3220] = decodeString(-9426, -13124);
        cache[3221] = decodeString(-9425, -18374);
        cache[3222] = decodeString(-9428, 27031);
        cache[3223] = decodeString(-9427, 32344);
        cache[3224] = decodeString(-9438, -7180);
        cache[3225] = decodeString(-9437, -2922);
        cache[3226] = decodeString(-9440, -16790);
        cache[3227] = decodeString(-9439, 1691);
        cache[3228] = decodeString(-9434, 26003);
        cache[3229] = decodeString(-9433, 30769);
        cache[3230] = decodeString(-9436, 25739);
        cache[3231] = decodeString(-9435, 13792);
        cache[3232] = decodeString(-9446, 14806);
        cache[3233] = decodeString(-9445, 27465);
        cache[3234] = decodeString(-9448, -770);
        cache[3235] = decodeString(-9447, 161);
        cache[3236] = decodeString(-9442, 2976);
        cache[3237] = decodeString(-9441, -23723);
        cache[3238] = decodeString(-9444, -3136);
        cache[3239] = decodeString(-9443, 23556);
        cache[3240] = decodeString(-9454, -23107);
        cache[3241] = decodeString(-9453, 19872);
        cache[3242] = decodeString(-9456, 23973);
        cache[3243] = decodeString(-9455, -16997);
        cache[3244] = decodeString(-9450, 31632);
        cache[3245] = decodeString(-9449, 3392);
        cache[3246] = decodeString(-9452, -22385);
        cache[3247] = decodeString(-9451, -10285);
        cache[3248] = decodeString(-9462, -9377);
        cache[3249] = decodeString(-9461, 15407);
        cache[3250] = decodeString(-9464, -26345);
        cache[3251] = decodeString(-9463, -26971);
        cache[3252] = decodeString(-9458, 9933);
        cache[3253] = decodeString(-9457, -29446);
        cache[3254] = decodeString(-9460, 21724);
        cache[3255] = decodeString(-9459, -19696);
        cache[3256] = decodeString(-9470, -20005);
        cache[3257] = decodeString(-9469, 7751);
        cache[3258] = decodeString(-9472, 24493);
        cache[3259] = decodeString(-9471, -6902);
        cache[3260] = decodeString(-9466, 12823);
        cache[3261] = decodeString(-9465, 9408);
        cache[3262] = decodeString(-9468, 5623);
        cache[3263] = decodeString(-9467, 18101);
        cache[3264] = decodeString(-9350, -795);
        cache[3265] = decodeString(-9349, -19662);
        cache[3266] = decodeString(-9352, -25708);
        cache[3267] = decodeString(-9351, 15452);
        cache[3268] = decodeString(-9346, -1325);
        cache[3269] = decodeString(-9345, 21397);
        cache[3270] = decodeString(-9348, 20881);
        cache[3271] = decodeString(-9347, -29066);
        cache[3272] = decodeString(-9358, -21247);
        cache[3273] = decodeString(-9357, 9002);
        cache[3274] = decodeString(-9360, -9123);
        cache[3275] = decodeString(-9359, 5930);
        cache[3276] = decodeString(-9354, -15163);
        cache[3277] = decodeString(-9353, 7059);
        cache[3278] = decodeString(-9356, 16985);
        cache[3279] = decodeString(-9355, 26432);
        cache[3280] = decodeString(-9366, 27661);
        cache[3281] = decodeString(-9365, 23670);
        cache[3282] = decodeString(-9368, 15773);
        cache[3283] = decodeString(-9367, -28307);
        cache[3284] = decodeString(-9362, -15917);
        cache[3285] = decodeString(-9361, 3401);
        cache[3286] = decodeString(-9364, -26594);
        cache[3287] = decodeString(-9363, 30255);
        cache[3288] = decodeString(-9374, -27084);
        cache[3289] = decodeString(-9373, 4312);
        cache[3290] = decodeString(-9376, -7352);
        cache[3291] = decodeString(-9375, 32257);
        cache[3292] = decodeString(-9370, 10124);
        cache[3293] = decodeString(-9369, 65);
        cache[3294] = decodeString(-9372, 21780);
        cache[3295] = decodeString(-9371, 18705);
        cache[3296] = decodeString(-9382, -9162);
        cache[3297] = decodeString(-9381, 31681);
        cache[3298] = decodeString(-9384, -9208);
        cache[3299] = decodeString(-9383, -31935);
        cache[3300] = decodeString(-9378, -5611);
        cache[3301] = decodeString(-9377, 5486);
        cache[3302] = decodeString(-9380, -2076);
        cache[3303] = decodeString(-9379, -17401);
        cache[3304] = decodeString(-9390, 11833);
        cache[3305] = decodeString(-9389, -18454);
        cache[3306] = decodeString(-9392, -17092);
        cache[3307] = decodeString(-9391, -16443);
        cache[3308] = decodeString(-9386, 21774);
        cache[3309] = decodeString(-9385, -31855);
        cache[3310] = decodeString(-9388, -2173);
        cache[3311] = decodeString(-9387, 22959);
        cache[3312] = decodeString(-9398, -13630);
        cache[3313] = decodeString(-9397, -28090);
        cache[3314] = decodeString(-9400, -20859);
        cache[3315] = decodeString(-9399, -12167);
        cache[3316] = decodeString(-9394, 18276);
        cache[3317] = decodeString(-9393, -14389);
        cache[3318] = decodeString(-9396, -31133);
        cache[3319] = decodeString(-9395, -6392);
        cache[3320] = decodeString(-9406, 11698);
        cache[3321] = decodeString(-9405, -10664);
        cache[3322] = decodeString(-9408, -21562);
        cache[3323] = decodeString(-9407, 21840);
        cache[3324] = decodeString(-9402, 4296);
        cache[3325] = decodeString(-9401, -11899);
        cache[3326] = decodeString(-9404, -5634);
        cache[3327] = decodeString(-9403, -1396);
        cache[3328] = decodeString(-9542, 32660);
        cache[3329] = decodeString(-9541, 12076);
        cache[3330] = decodeString(-9544, -30590);
        cache[3331] = decodeString(-9543, 9570);
        cache[3332] = decodeString(-9538, 22898);
        cache[3333] = decodeString(-9537, 3646);
        cache[3334] = decodeString(-9540, 785);
        cache[3335] = decodeString(-9539, -3095);
        cache[3336] = decodeString(-9550, 23906);
        cache[3337] = decodeString(-9549, 5493);
        cache[3338] = decodeString(-9552, -289);
        cache[3339] = decodeString(-9551, -5564);
        cache[3340] = decodeString(-9546, 21758);
        cache[3341] = decodeString(-9545, 29349);
        cache[3342] = decodeString(-9548, 25994);
        cache[3343] = decodeString(-9547, 32283);
        cache[3344] = decodeString(-9558, -29443);
        cache[3345] = decodeString(-9557, -23880);
        cache[3346] = decodeString(-9560, 15911);
        cache[3347] = decodeString(-9559, -1074);
        cache[3348] = decodeString(-9554, 10961);
        cache[3349] = decodeString(-9553, -8856);
        cache[3350] = decodeString(-9556, 25707);
        cache[3351] = decodeString(-9555, 17794);
        cache[3352] = decodeString(-9566, -15705);
        cache[3353] = decodeString(-9565, 27588);
        cache[3354] = decodeString(-9568, 16429);
        cache[3355] = decodeString(-9567, 10620);
        cache[3356] = decodeString(-9562, -23988);
        cache[3357] = decodeString(-9561, -27762);
        cache[3358] = decodeString(-9564, -10273);
        cache[3359] = decodeString(-9563, -17745);
        cache[3360] = decodeString(-9574, 5084);
        cache[3361] = decodeString(-9573, 45);
        cache[3362] = decodeString(-9576, 28228);
        cache[3363] = decodeString(-9575, -8458);
        cache[3364] = decodeString(-9570, -25046);
        cache[3365] = decodeString(-9569, -30198);
        cache[3366] = decodeString(-9572, -19841);
        cache[3367] = decodeString(-9571, 5324);
        cache[3368] = decodeString(-9582, 5046);
        cache[3369] = decodeString(-9581, -13186);
        cache[3370] = decodeString(-9584, -23504);
        cache[3371] = decodeString(-9583, 11194);
        cache[3372] = decodeString(-9578, -11125);
        cache[3373] = decodeString(-9577, -7627);
        cache[3374] = decodeString(-9580, 507);
        cache[3375] = decodeString(-9579, 10784);
        cache[3376] = decodeString(-9590, 8983);
        cache[3377] = decodeString(-9589, -21578);
        cache[3378] = decodeString(-9592, 25071);
        cache[3379] = decodeString(-9591, 2952);
        cache[3380] = decodeString(-9586, 8382);
        cache[3381] = decodeString(-9585, -15336);
        cache[3382] = decodeString(-9588, 30467);
        cache[3383] = decodeString(-9587, 22456);
        cache[3384] = decodeString(-9598, 2537);
        cache[3385] = decodeString(-9597, -32189);
        cache[3386] = decodeString(-9600, 26859);
        cache[3387] = decodeString(-9599, 20325);
        cache[3388] = decodeString(-9594, 18169);
        cache[3389] = decodeString(-9593, -13484);
        cache[3390] = decodeString(-9596, -31964);
        cache[3391] = decodeString(-9595, 16591);
        cache[3392] = decodeString(-9478, -26906);
        cache[3393] = decodeString(-9477, 15130);
        cache[3394] = decodeString(-9480, -27023);
        cache[3395] = decodeString(-9479, -2775);
        cache[3396] = decodeString(-9474, 30666);
        cache[3397] = decodeString(-9473, 10037);
        cache[3398] = decodeString(-9476, 26312);
        cache[3399] = decodeString(-9475, 29923);
        cache[3400] = decodeString(-9486, -15224);
        cache[3401] = decodeString(-9485, 2496);
        cache[3402] = decodeString(-9488, -28296);
        cache[3403] = decodeString(-9487, 21353);
        cache[3404] = decodeString(-9482, -30811);
        cache[3405] = decodeString(-9481, -19995);
        cache[3406] = decodeString(-9484, 10448);
        cache[3407] = decodeString(-9483, -4069);
        cache[3408] = decodeString(-9494, -10904);
        cache[3409] = decodeString(-9493, -16830);
        cache[3410] = decodeString(-9496, 25533);
        cache[3411] = decodeString(-9495, 29047);
        cache[3412] = decodeString(-9490, -21541);
        cache[3413] = decodeString(-9489, -13515);
        cache[3414] = decodeString(-9492, 60);
        cache[3415] = decodeString(-9491, 5294);
        cache[3416] = decodeString(-9502, -22180);
        cache[3417] = decodeString(-9501, -18795);
        cache[3418] = decodeString(-9504, -15526);
        cache[3419] = decodeString(-9503, 23428);
        cache[3420] = decodeString(-9498, 1714);
        cache[3421] = decodeString(-9497, 15502);
        cache[3422] = decodeString(-9500, -5317);
        cache[3423] = decodeString(-9499, 27698);
        cache[3424] = decodeString(-9510, -22130);
        cache[3425] = decodeString(-9509, 2881);
        cache[3426] = decodeString(-9512, -2064);
        cache[3427] = decodeString(-9511, -8798);
        cache[3428] = decodeString(-9506, 23914);
        cache[3429] = decodeString(-9505, -6992);
        cache[3430] = decodeString(-9508, 8937);
        cache[3431] = decodeString(-9507, 1434);
        cache[3432] = decodeString(-9518, 31688);
        cache[3433] = decodeString(-9517, 19348);
        cache[3434] = decodeString(-9520, -20254);
        cache[3435] = decodeString(-9519, 7572);
        cache[3436] = decodeString(-9514, -27061);
        cache[3437] = decodeString(-9513, -8629);
        cache[3438] = decodeString(-9516, 10348);
        cache[3439] = decodeString(-9515, 841);
        cache[3440] = decodeString(-9526, -2490);
        cache[3441] = decodeString(-9525, 23834);
        cache[3442] = decodeString(-9528, 32655);
        cache[3443] = decodeString(-9527, 26333);
        cache[3444] = decodeString(-9522, 29340);
        cache[3445] = decodeString(-9521, 11824);
        cache[3446] = decodeString(-9524, 2941);
        cache[3447] = decodeString(-9523, -10362);
        cache[3448] = decodeString(-9534, 16655);
        cache[3449] = decodeString(-9533, -2843);
        cache[3450] = decodeString(-9536, -25245);
        cache[3451] = decodeString(-9535, -24038);
        cache[3452] = decodeString(-9530, -29440);
        cache[3453] = decodeString(-9529, 16102);
        cache[3454] = decodeString(-9532, -16358);
        cache[3455] = decodeString(-9531, 28521);
        cache[3456] = decodeString(-9670, -7579);
        cache[3457] = decodeString(-9669, 12345);
        cache[3458] = decodeString(-9672, 22357);
        cache[3459] = decodeString(-9671, 18051);
        cache[3460] = decodeString(-9666, 5161);
        cache[3461] = decodeString(-9665, -28497);
        cache[3462] = decodeString(-9668, 1415);
        cache[3463] = decodeString(-9667, 10470);
        cache[3464] = decodeString(-9678, -10870);
        cache[3465] = decodeString(-9677, 22450);
        cache[3466] = decodeString(-9680, -17248);
        cache[3467] = decodeString(-9679, 17329);
        cache[3468] = decodeString(-9674, -11033);
        cache[3469] = decodeString(-9673, 205);
        cache[3470] = decodeString(-9676, 6794);
        cache[3471] = decodeString(-9675, 11394);
        cache[3472] = decodeString(-9686, -24434);
        cache[3473] = decodeString(-9685, 9840);
        cache[3474] = decodeString(-9688, -7106);
        cache[3475] = decodeString(-9687, 9989);
        cache[3476] = decodeString(-9682, -26104);
        cache[3477] = decodeString(-9681, 19583);
        cache[3478] = decodeString(-9684, 31428);
        cache[3479] = decodeString(-9683, 19314);
        cache[3480] = decodeString(-9694, -4667);
        cache[3481] = decodeString(-9693, 6067);
        cache[3482] = decodeString(-9696, -28666);
        cache[3483] = decodeString(-9695, -21690);
        cache[3484] = decodeString(-9690, -3181);
        cache[3485] = decodeString(-9689, -26412);
        cache[3486] = decodeString(-9692, 5501);
        cache[3487] = decodeString(-9691, -1066);
        cache[3488] = decodeString(-9702, 9294);
        cache[3489] = decodeString(-9701, -12996);
        cache[3490] = decodeString(-9704, 31550);
        cache[3491] = decodeString(-9703, -12303);
        cache[3492] = decodeString(-9698, -8368);
        cache[3493] = decodeString(-9697, 2579);
        cache[3494] = decodeString(-9700, -26640);
        cache[3495] = decodeString(-9699, -31058);
        cache[3496] = decodeString(-9710, 31511);
        cache[3497] = decodeString(-9709, -30882);
        cache[3498] = decodeString(-9712, -10271);
        cache[3499] = decodeString(-9711, 538);
        cache[3500] = decodeString(-9706, 22032);
        cache[3501] = decodeString(-9705, -14425);
        cache[3502] = decodeString(-9708, 27039);
        cache[3503] = decodeString(-9707, 26785);
        cache[3504] = decodeString(-9718, -19600);
        cache[3505] = decodeString(-9717, 6213);
        cache[3506] = decodeString(-9720, 16519);
        cache[3507] = decodeString(-9719, 5070);
        cache[3508] = decodeString(-9714, -9669);
        cache[3509] = decodeString(-9713, -29111);
        cache[3510] = decodeString(-9716, 7422);
        cache[3511] = decodeString(-9715, 4449);
        cache[3512] = decodeString(-9726, -5205);
        cache[3513] = decodeString(-9725, -21271);
        cache[3514] = decodeString(-9728, -10098);
        cache[3515] = decodeString(-9727, 17340);
        cache[3516] = decodeString(-9722, 19062);
        cache[3517] = decodeString(-9721, 3357);
        cache[3518] = decodeString(-9724, 23379);
        cache[3519] = decodeString(-9723, -26048);
        cache[3520] = decodeString(-9606, -26171);
        cache[3521] = decodeString(-9605, -25094);
        cache[3522] = decodeString(-9608, -30513);
        cache[3523] = decodeString(-9607, -22100);
        cache[3524] = decodeString(-9602, -9576);
        cache[3525] = decodeString(-9601, 18348);
        cache[3526] = decodeString(-9604, 28033);
        cache[3527] = decodeString(-9603, -14599);
        cache[3528] = decodeString(-9614, -6610);
        cache[3529] = decodeString(-9613, -7860);
        cache[3530] = decodeString(-9616, 6586);
        cache[3531] = decodeString(-9615, -26969);
        cache[3532] = decodeString(-9610, 30398);
        cache[3533] = decodeString(-9609, 9087);
        cache[3534] = decodeString(-9612, 1067);
        cache[3535] = decodeString(-9611, -23548);
        cache[3536] = decodeString(-9622, -15319);
        cache[3537] = decodeString(-9621, 12830);
        cache[3538] = decodeString(-9624, -27239);
        cache[3539] = decodeString(-9623, -5305);
        cache[3540] = decodeString(-9618, -12767);
        cache[3541] = decodeString(-9617, 24062);
        cache[3542] = decodeString(-9620, -6783);
        cache[3543] = decodeString(-9619, 10347);
        cache[3544] = decodeString(-9630, -31144);
        cache[3545] = decodeString(-9629, -8666);
        cache[3546] = decodeString(-9632, -30572);
        cache[3547] = decodeString(-9631, 7953);
        cache[3548] = decodeString(-9626, 293);
        cache[3549] = decodeString(-9625, 17066);
        cache[3550] = decodeString(-9628, -25474);
        cache[3551] = decodeString(-9627, 11159);
        cache[3552] = decodeString(-9638, -16323);
        cache[3553] = decodeString(-9637, 32430);
        cache[3554] = decodeString(-9640, 21267);
        cache[3555] = decodeString(-9639, 28348);
        cache[3556] = decodeString(-9634, 15190);
        cache[3557] = decodeString(-9633, -6661);
        cache[3558] = decodeString(-9636, -460);
        cache[3559] = decodeString(-9635, 11547);
        cache[3560] = decodeString(-9646, -23067);
        cache[3561] = decodeString(-9645, -24836);
        cache[3562] = decodeString(-9648, 12327);
        cache[3563] = decodeString(-9647, 32285);
        cache[3564] = decodeString(-9642, -13974);
        cache[3565] = decodeString(-9641, -31204);
        cache[3566] = decodeString(-9644, 21654);
        cache[3567] = decodeString(-9643, 139);
        cache[3568] = decodeString(-9654, 27429);
        cache[3569] = decodeString(-9653, -5228);
        cache[3570] = decodeString(-9656, 11407);
        cache[3571] = decodeString(-9655, 25007);
        cache[3572] = decodeString(-9650, -1044);
        cache[3573] = decodeString(-9649, 1524);
        cache[3574] = decodeString(-9652, -12769);
        cache[3575] = decodeString(-9651, 6138);
        cache[3576] = decodeString(-9662, 22537);
        cache[3577] = decodeString(-9661, 8370);
        cache[3578] = decodeString(-9664, -11726);
        cache[3579] = decodeString(-9663, 5772);
        cache[3580] = decodeString(-9658, -28963);
        cache[3581] = decodeString(-9657, -1601);
        cache[3582] = decodeString(-9660, -2365);
        cache[3583] = decodeString(-9659, -19189);
        cache[3584] = decodeString(-9798, 2309);
        cache[3585] = decodeString(-9797, -28451);
        cache[3586] = decodeString(-9800, -4426);
        cache[3587] = decodeString(-9799, 13175);
        cache[3588] = decodeString(-9794, 26497);
        cache[3589] = decodeString(-9793, 18826);
        cache[3590] = decodeString(-9796, -10859);
        cache[3591] = decodeString(-9795, 6574);
        cache[3592] = decodeString(-9806, 1494);
        cache[3593] = decodeString(-9805, -10945);
        cache[3594] = decodeString(-9808, 8487);
        cache[3595] = decodeString(-9807, -22152);
        cache[3596] = decodeString(-9802, -20018);
        cache[3597] = decodeString(-9801, -2067);
        cache[3598] = decodeString(-9804, 23890);
        cache[3599] = decodeString(-9803, 13262);
        cache[3600] = decodeString(-9814, -18124);
        cache[3601] = decodeString(-9813, 22406);
        cache[3602] = decodeString(-9816, -21709);
        cache[3603] = decodeString(-9815, 4296);
        cache[3604] = decodeString(-9810, -7284);
        cache[3605] = decodeString(-9809, 31466);
        cache[3606] = decodeString(-9812, 22504);
        cache[3607] = decodeString(-9811, -32660);
        cache[3608] = decodeString(-9822, -21985);
        cache[3609] = decodeString(-9821, -2654);
        cache[3610] = decodeString(-9824, -14950);
        cache[3611] = decodeString(-9823, -12656);
        cache[3612] = decodeString(-9818, -17763);
        cache[3613] = decodeString(-9817, 21295);
        cache[3614] = decodeString(-9820, -13703);
        cache[3615] = decodeString(-9819, 16169);
        cache[3616] = decodeString(-9830, -13937);
        cache[3617] = decodeString(-9829, -18072);
        cache[3618] = decodeString(-9832, 3194);
        cache[3619] = decodeString(-9831, -27551);
        cache[3620] = decodeString(-9826, 7624);
        cache[3621] = decodeString(-9825, -26087);
        cache[3622] = decodeString(-9828, 22331);
        cache[3623] = decodeString(-9827, -31578);
        cache[3624] = decodeString(-9838, 17377);
        cache[3625] = decodeString(-9837, 17361);
        cache[3626] = decodeString(-9840, -13671);
        cache[3627] = decodeString(-9839, 1968);
        cache[3628] = decodeString(-9834, -22434);
        cache[3629] = decodeString(-9833, 30184);
        cache[3630] = decodeString(-9836, 12626);
        cache[3631] = decodeString(-9835, -26392);
        cache[3632] = decodeString(-9846, 13410);
        cache[3633] = decodeString(-9845, 28542);
        cache[3634] = decodeString(-9848, 26593);
        cache[3635] = decodeString(-9847, -29356);
        cache[3636] = decodeString(-9842, 24454);
        cache[3637] = decodeString(-9841, -17900);
        cache[3638] = decodeString(-9844, -24956);
        cache[3639] = decodeString(-9843, -4900);
        cache[3640] = decodeString(-9854, -13702);
        cache[3641] = decodeString(-9853, 7513);
        cache[3642] = decodeString(-9856, -30935);
        cache[3643] = decodeString(-9855, 27087);
        cache[3644] = decodeString(-9850, 19314);
        cache[3645] = decodeString(-9849, -4754);
        cache[3646] = decodeString(-9852, 1882);
        cache[3647] = decodeString(-9851, -31018);
        cache[3648] = decodeString(-9734, -10415);
        cache[3649] = decodeString(-9733, 22487);
        cache[3650] = decodeString(-9736, -24065);
        cache[3651] = decodeString(-9735, 1139);
        cache[3652] = decodeString(-9730, -2309);
        cache[3653] = decodeString(-9729, 3873);
        cache[3654] = decodeString(-9732, 17685);
        cache[3655] = decodeString(-9731, 13820);
        cache[3656] = decodeString(-9742, 8010);
        cache[3657] = decodeString(-9741, 10770);
        cache[3658] = decodeString(-9744, -13950);
        cache[3659] = decodeString(-9743, -11241);
        cache[3660] = decodeString(-9738, 23697);
        cache[3661] = decodeString(-9737, -26985);
        cache[3662] = decodeString(-9740, -21572);
        cache[3663] = decodeString(-9739, -8471);
        cache[3664] = decodeString(-9750, 26189);
        cache[3665] = decodeString(-9749, -30408);
        cache[3666] = decodeString(-9752, 15101);
        cache[3667] = decodeString(-9751, 22370);
        cache[3668] = decodeString(-9746, -9590);
        cache[3669] = decodeString(-9745, 7207);
        cache[3670] = decodeString(-9748, -1273);
        cache[3671] = decodeString(-9747, -15577);
        cache[3672] = decodeString(-9758, -25316);
        cache[3673] = decodeString(-9757, 31164);
        cache[3674] = decodeString(-9760, -30595);
        cache[3675] = decodeString(-9759, -16564);
        cache[3676] = decodeString(-9754, 32171);
        cache[3677] = decodeString(-9753, 4530);
        cache[3678] = decodeString(-9756, 4563);
        cache[3679] = decodeString(-9755, 13517);
        cache[3680] = decodeString(-9766, -23500);
        cache[3681] = decodeString(-9765, 13537);
        cache[3682] = decodeString(-9768, 7950);
        cache[3683] = decodeString(-9767, 5430);
        cache[3684] = decodeString(-9762, -9353);
        cache[3685] = decodeString(-9761, -5881);
        cache[3686] = decodeString(-9764, 27080);
        cache[3687] = decodeString(-9763, -6050);
        cache[3688] = decodeString(-9774, -23532);
        cache[3689] = decodeString(-9773, -13242);
        cache[3690] = decodeString(-9776, 6408);
        cache[3691] = decodeString(-9775, -9010);
        cache[3692] = decodeString(-9770, 1376);
        cache[3693] = decodeString(-9769, -23895);
        cache[3694] = decodeString(-9772, -9391);
        cache[3695] = decodeString(-9771, 4781);
        cache[3696] = decodeString(-9782, 7729);
        cache[3697] = decodeString(-9781, -9152);
        cache[3698] = decodeString(-9784, -12827);
        cache[3699] = decodeString(-9783, -13137);
        cache[3700] = decodeString(-9778, 11463);
        cache[3701] = decodeString(-9777, 2238);
        cache[3702] = decodeString(-9780, 21377);
        cache[3703] = decodeString(-9779, -24260);
        cache[3704] = decodeString(-9790, 7601);
        cache[3705] = decodeString(-9789, -10915);
        cache[3706] = decodeString(-9792, -1592);
        cache[3707] = decodeString(-9791, -10921);
        cache[3708] = decodeString(-9786, 3204);
        cache[3709] = decodeString(-9785, 19334);
        cache[3710] = decodeString(-9788, -3895);
        cache[3711] = decodeString(-9787, -29553);
        cache[3712] = decodeString(-9926, 19432);
        cache[3713] = decodeString(-9925, 24275);
        cache[3714] = decodeString(-9928, 11128);
        cache[3715] = decodeString(-9927, -16380);
        cache[3716] = decodeString(-9922, -31603);
        cache[3717] = decodeString(-9921, 26687);
        cache[3718] = decodeString(-9924, -10833);
        cache[3719] = decodeString(-9923, 31974);
        cache[3720] = decodeString(-9934, 20911);
        cache[3721] = decodeString(-9933, 27522);
        cache[3722] = decodeString(-9936, -28341);
        cache[3723] = decodeString(-9935, -152);
        cache[3724] = decodeString(-9930, 28802);
        cache[3725] = decodeString(-9929, 14866);
        cache[3726] = decodeString(-9932, 28121);
        cache[3727] = decodeString(-9931, 16448);
        cache[3728] = decodeString(-9942, -189);
        cache[3729] = decodeString(-9941, -27879);
        cache[3730] = decodeString(-9944, 15136);
        cache[3731] = decodeString(-9943, 21040);
        cache[3732] = decodeString(-9938, 16122);
        cache[3733] = decodeString(-9937, 12111);
        cache[3734] = decodeString(-9940, 24449);
        cache[3735] = decodeString(-9939, 9976);
        cache[3736] = decodeString(-9950, 19603);
        cache[3737] = decodeString(-9949, 19232);
        cache[3738] = decodeString(-9952, -7235);
        cache[3739] = decodeString(-9951, 14751);
        cache[3740] = decodeString(-9946, -10373);
        cache[3741] = decodeString(-9945, -25106);
        cache[3742] = decodeString(-9948, 25103);
        cache[3743] = decodeString(-9947, -12020);
        cache[3744] = decodeString(-9958, 6340);
        cache[3745] = decodeString(-9957, -3333);
        cache[3746] = decodeString(-9960, 12739);
        cache[3747] = decodeString(-9959, 4741);
        cache[3748] = decodeString(-9954, 30822);
        cache[3749] = decodeString(-9953, 11756);
        cache[3750] = decodeString(-9956, -7531);
        cache[3751] = decodeString(-9955, 4018);
        cache[3752] = decodeString(-9966, -28930);
        cache[3753] = decodeString(-9965, 23425);
        cache[3754] = decodeString(-9968, -17504);
        cache[3755] = decodeString(-9967, 25673);
        cache[3756] = decodeString(-9962, 18403);
        cache[3757] = decodeString(-9961, 27531);
        cache[3758] = decodeString(-9964, 21180);
        cache[3759] = decodeString(-9963, -29515);
        cache[3760] = decodeString(-9974, -4876);
        cache[3761] = decodeString(-9973, 17603);
        cache[3762] = decodeString(-9976, -30851);
        cache[3763] = decodeString(-9975, 15459);
        cache[3764] = decodeString(-9970, -9819);
        cache[3765] = decodeString(-9969, -28703);
        cache[3766] = decodeString(-9972, -28614);
        cache[3767] = decodeString(-9971, -3030);
        cache[3768] = decodeString(-9982, -29407);
        cache[3769] = decodeString(-9981, 28549);
        cache[3770] = decodeString(-9984, -5364);
        cache[3771] = decodeString(-9983, 19421);
        cache[3772] = decodeString(-9978, 20735);
        cache[3773] = decodeString(-9977, -13446);
        cache[3774] = decodeString(-9980, -29032);
        cache[3775] = decodeString(-9979, 24431);
        cache[3776] = decodeString(-9862, -4063);
        cache[3777] = decodeString(-9861, -8093);
        cache[3778] = decodeString(-9864, 31616);
        cache[3779] = decodeString(-9863, 27716);
        cache[3780] = decodeString(-9858, -9332);
        cache[3781] = decodeString(-9857, 31031);
        cache[3782] = decodeString(-9860, -14113);
        cache[3783] = decodeString(-9859, -20963);
        cache[3784] = decodeString(-9870, -13576);
        cache[3785] = decodeString(-9869, 30638);
        cache[3786] = decodeString(-9872, -22421);
        cache[3787] = decodeString(-9871, 1454);
        cache[3788] = decodeString(-9866, 10402);
        cache[3789] = decodeString(-9865, 5957);
        cache[3790] = decodeString(-9868, 20629);
        cache[3791] = decodeString(-9867, 9311);
        cache[3792] = decodeString(-9878, -10753);
        cache[3793] = decodeString(-9877, 17931);
        cache[3794] = decodeString(-9880, 29666);
        cache[3795] = decodeString(-9879, -27465);
        cache[3796] = decodeString(-9874, 2879);
        cache[3797] = decodeString(-9873, 15236);
        cache[3798] = decodeString(-9876, 4859);
        cache[3799] = decodeString(-9875, -23653);
        cache[3800] = decodeString(-9886, -5802);
        cache[3801] = decodeString(-9885, -25205);
        cache[3802] = decodeString(-9888, -15616);
        cache[3803] = decodeString(-9887, 17934);
        cache[3804] = decodeString(-9882, 16770);
        cache[3805] = decodeString(-9881, 29794);
        cache[3806] = decodeString(-9884, 11845);
        cache[3807] = decodeString(-9883, -11162);
        cache[3808] = decodeString(-9894, 25772);
        cache[3809] = decodeString(-9893, 11427);
        cache[3810] = decodeString(-9896, 32308);
        cache[3811] = decodeString(-9895, -32331);
        cache[3812] = decodeString(-9890, -25403);
        cache[3813] = decodeString(-9889, 8446);
        cache[3814] = decodeString(-9892, 12909);
        cache[3815] = decodeString(-9891, 8524);
        cache[3816] = decodeString(-9902, -7029);
        cache[3817] = decodeString(-9901, -1068);
        cache[3818] = decodeString(-9904, -22590);
        cache[3819] = decodeString(-9903, 2219);
        cache[3820] = decodeString(-9898, -17079);
        cache[3821] = decodeString(-9897, 6670);
        cache[3822] = decodeString(-9900, -18788);
        cache[3823] = decodeString(-9899, -31867);
        cache[3824] = decodeString(-9910, -17954);
        cache[3825] = decodeString(-9909, 20849);
        cache[3826] = decodeString(-9912, 25843);
        cache[3827] = decodeString(-9911, -8282);
        cache[3828] = decodeString(-9906, -24159);
        cache[3829] = decodeString(-9905, -27545);
        cache[3830] = decodeString(-9908, 2911);
        cache[3831] = decodeString(-9907, -22602);
        cache[3832] = decodeString(-9918, -9583);
        cache[3833] = decodeString(-9917, 496);
        cache[3834] = decodeString(-9920, 21321);
        cache[3835] = decodeString(-9919, 11122);
        cache[3836] = decodeString(-9914, -1825);
        cache[3837] = decodeString(-9913, -4927);
        cache[3838] = decodeString(-9916, 25384);
        cache[3839] = decodeString(-9915, -11971);
        cache[3840] = decodeString(-10054, 12570);
        cache[3841] = decodeString(-10053, -28304);
        cache[3842] = decodeString(-10056, -10245);
        cache[3843] = decodeString(-10055, 577);
        cache[3844] = decodeString(-10050, 19090);
        cache[3845] = decodeString(-10049, 14318);
        cache[3846] = decodeString(-10052, 23131);
        cache[3847] = decodeString(-10051, -9931);
        cache[3848] = decodeString(-10062, 23598);
        cache[3849] = decodeString(-10061, -21986);
        cache[3850] = decodeString(-10064, -1480);
        cache[3851] = decodeString(-10063, -4053);
        cache[3852] = decodeString(-10058, -10385);
        cache[3853] = decodeString(-10057, 4809);
        cache[3854] = decodeString(-10060, -28216);
        cache[3855] = decodeString(-10059, -18811);
        cache[3856] = decodeString(-10070, 29423);
        cache[3857] = decodeString(-10069, 3749);
        cache[3858] = decodeString(-10072, -31874);
        cache[3859] = decodeString(-10071, 19542);
        cache[3860] = decodeString(-10066, 27396);
        cache[3861] = decodeString(-10065, -20343);
        cache[3862] = decodeString(-10068, 10953);
        cache[3863] = decodeString(-10067, 1624);
        cache[3864] = decodeString(-10078, 11107);
        cache[3865] = decodeString(-10077, 11032);
        cache[3866] = decodeString(-10080, 24829);
        cache[3867] = decodeString(-10079, 10217);
        cache[3868] = decodeString(-10074, 12905);
        cache[3869] = decodeString(-10073, 6629);
        cache[3870] = decodeString(-10076, -7970);
        cache[3871] = decodeString(-10075, 22173);
        cache[3872] = decodeString(-10086, -15359);
        cache[3873] = decodeString(-10085, -16674);
        cache[3874] = decodeString(-10088, -5564);
        cache[3875] = decodeString(-10087, -13775);
        cache[3876] = decodeString(-10082, 5762);
        cache[3877] = decodeString(-10081, -31536);
        cache[3878] = decodeString(-10084, -18676);
        cache[3879] = decodeString(-10083, -31275);
        cache[3880] = decodeString(-10094, 12425);
        cache[3881] = decodeString(-10093, 11846);
        cache[3882] = decodeString(-10096, -31106);
        cache[3883] = decodeString(-10095, 12733);
        cache[3884] = decodeString(-10090, -6620);
        cache[3885] = decodeString(-10089, 1639);
        cache[3886] = decodeString(-10092, -7414);
        cache[3887] = decodeString(-10091, 24873);
        cache[3888] = decodeString(-10102, -27763);
        cache[3889] = decodeString(-10101, -19904);
        cache[3890] = decodeString(-10104, 1646);
        cache[3891] = decodeString(-10103, -21749);
        cache[3892] = decodeString(-10098, -29101);
        cache[3893] = decodeString(-10097, 13216);
        cache[3894] = decodeString(-10100, 3174);
        cache[3895] = decodeString(-10099, -24100);
        cache[3896] = decodeString(-10110, -13303);
        cache[3897] = decodeString(-10109, 9987);
        cache[3898] = decodeString(-10112, -13844);
        cache[3899] = decodeString(-10111, 4500);
        cache[3900] = decodeString(-10106, -13020);
        cache[3901] = decodeString(-10105, 3698);
        cache[3902] = decodeString(-10108, 23174);
        cache[3903] = decodeString(-10107, 18925);
        cache[3904] = decodeString(-9990, 19894);
        cache[3905] = decodeString(-9989, 24765);
        cache[3906] = decodeString(-9992, -25454);
        cache[3907] = decodeString(-9991, -16186);
        cache[3908] = decodeString(-9986, 2514);
        cache[3909] = decodeString(-9985, -4372);
        cache[3910] = decodeString(-9988, 29923);
        cache[3911] = decodeString(-9987, -16818);
        cache[3912] = decodeString(-9998, 16564);
        cache[3913] = decodeString(-9997, 17820);
        cache[3914] = decodeString(-10000, -18973);
        cache[3915] = decodeString(-9999, 1021);
        cache[3916] = decodeString(-9994, -32193);
        cache[3917] = decodeString(-9993, 14773);
        cache[3918] = decodeString(-9996, -17161);
        cache[3919] = decodeString(-9995, -3408);
        cache[3920] = decodeString(-10006, -9772);
        cache[3921] = decodeString(-10005, -22168);
        cache[3922] = decodeString(-10008, 9193);
        cache[3923] = decodeString(-10007, -15167);
        cache[3924] = decodeString(-10002, 21907);
        cache[3925] = decodeString(-10001, -21681);
        cache[3926] = decodeString(-10004, -22999);
        cache[3927] = decodeString(-10003, 11403);
        cache[3928] = decodeString(-10014, 7790);
        cache[3929] = decodeString(-10013, 728);
        cache[3930] = decodeString(-10016, 32470);
        cache[3931] = decodeString(-10015, -24912);
        cache[3932] = decodeString(-10010, 14733);
        cache[3933] = decodeString(-10009, 12481);
        cache[3934] = decodeString(-10012, -16540);
        cache[3935] = decodeString(-10011, 22017);
        cache[3936] = decodeString(-10022, -29035);
        cache[3937] = decodeString(-10021, 731);
        cache[3938] = decodeString(-10024, 24846);
        cache[3939] = decodeString(-10023, -12783);
        cache[3940] = decodeString(-10018, 21822);
        cache[3941] = decodeString(-10017, -16437);
        cache[3942] = decodeString(-10020, 15008);
        cache[3943] = decodeString(-10019, 17192);
        cache[3944] = decodeString(-10030, 143);
        cache[3945] = decodeString(-10029, 17957);
        cache[3946] = decodeString(-10032, -6002);
        cache[3947] = decodeString(-10031, -2218);
        cache[3948] = decodeString(-10026, 6620);
        cache[3949] = decodeString(-10025, -21088);
        cache[3950] = decodeString(-10028, -4001);
        cache[3951] = decodeString(-10027, 30690);
        cache[3952] = decodeString(-10038, -6574);
        cache[3953] = decodeString(-10037, 9265);
        cache[3954] = decodeString(-10040, 13154);
        cache[3955] = decodeString(-10039, -22301);
        cache[3956] = decodeString(-10034, -13418);
        cache[3957] = decodeString(-10033, -11951);
        cache[3958] = decodeString(-10036, 26914);
        cache[3959] = decodeString(-10035, -32382);
        cache[3960] = decodeString(-10046, 6016);
        cache[3961] = decodeString(-10045, -19728);
        cache[3962] = decodeString(-10048, -11788);
        cache[3963] = decodeString(-10047, -22391);
        cache[3964] = decodeString(-10042, -17623);
        cache[3965] = decodeString(-10041, -25726);
        cache[3966] = decodeString(-10044, 7974);
        cache[3967] = decodeString(-10043, -31359);
        cache[3968] = decodeString(-10182, 31235);
        cache[3969] = decodeString(-10181, 7270);
        cache[3970] = decodeString(-10184, 3031);
        cache[3971] = decodeString(-10183, 2832);
        cache[3972] = decodeString(-10178, -22538);
        cache[3973] = decodeString(-10177, 14910);
        cache[3974] = decodeString(-10180, 11791);
        cache[3975] = decodeString(-10179, -22258);
        cache[3976] = decodeString(-10190, -17226);
        cache[3977] = decodeString(-10189, 3099);
        cache[3978] = decodeString(-10192, 20496);
        cache[3979] = decodeString(-10191, -18199);
        cache[3980] = decodeString(-10186, -9962);
        cache[3981] = decodeString(-10185, 2261);
        cache[3982] = decodeString(-10188, 13388);
        cache[3983] = decodeString(-10187, 23060);
        cache[3984] = decodeString(-10198, 15848);
        cache[3985] = decodeString(-10197, 18339);
        cache[3986] = decodeString(-10200, -17999);
        cache[3987] = decodeString(-10199, -26207);
        cache[3988] = decodeString(-10194, -27164);
        cache[3989] = decodeString(-10193, 17213);
        cache[3990] = decodeString(-10196, 28345);
        cache[3991] = decodeString(-10195, -10914);
        cache[3992] = decodeString(-10206, 27013);
        cache[3993] = decodeString(-10205, 30543);
        cache[3994] = decodeString(-10208, -12127);
        cache[3995] = decodeString(-10207, -6948);
        cache[3996] = decodeString(-10202, -26364);
        cache[3997] = decodeString(-10201, -28584);
        cache[3998] = decodeString(-10204, -32751);
        cache[3999] = decodeString(-10203, 9357);
        cache[4000] = decodeString(-10214, 2763);
        cache[4001] = decodeString(-10213, -13821);
        cache[4002] = decodeString(-10216, -26295);
        cache[4003] = decodeString(-10215, 31312);
        cache[4004] = decodeString(-10210, 10538);
        cache[4005] = decodeString(-10209, -23323);
        cache[4006] = decodeString(-10212, -11399);
        cache[4007] = decodeString(-10211, 4228);
        cache[4008] = decodeString(-10222, -25544);
        cache[4009] = decodeString(-10221, -19380);
        cache[4010] = decodeString(-10224, -15875);
        cache[4011] = decodeString(-10223, 28445);
        cache[4012] = decodeString(-10218, -4338);
        cache[4013] = decodeString(-10217, -8516);
        cache[4014] = decodeString(-10220, 10728);
        cache[4015] = decodeString(-10219, -10511);
        cache[4016] = decodeString(-10230, 4510);
        cache[4017] = decodeString(-10229, 22460);
        cache[4018] = decodeString(-10232, 31531);
        cache[4019] = decodeString(-10231, 18059);
        cache[4020] = decodeString(-10226, -8528);
        cache[4021] = decodeString(-10225, 21826);
        cache[4022] = decodeString(-10228, -24569);
        cache[4023] = decodeString(-10227, -15901);
        cache[4024] = decodeString(-10238, -26262);
        cache[4025] = decodeString(-10237, 27727);
        cache[4026] = decodeString(-10240, -10983);
        cache[4027] = decodeString(-10239, -7558);
        cache[4028] = decodeString(-10234, -5416);
        cache[4029] = decodeString(-10233, 28697);
        cache[4030] = decodeString(-10236, -9877);
        cache[4031] = decodeString(-10235, 16392);
        cache[4032] = decodeString(-10118, -12023);
        cache[4033] = decodeString(-10117, -19968);
        cache[4034] = decodeString(-10120, -29217);
        cache[4035] = decodeString(-10119, 21797);
        cache[4036] = decodeString(-10114, 8760);
        cache[4037] = decodeString(-10113, -21232);
        cache[4038] = decodeString(-10116, -19712);
        cache[4039] = decodeString(-10115, 24121);
        cache[4040] = decodeString(-10126, 12501);
        cache[4041] = decodeString(-10125, -15414);
        cache[4042] = decodeString(-10128, 2306);
        cache[4043] = decodeString(-10127, -23639);
        cache[4044] = decodeString(-10122, -2245);
        cache[4045] = decodeString(-10121, 12729);
        cache[4046] = decodeString(-10124, -4359);
        cache[4047] = decodeString(-10123, 14325);
        cache[4048] = decodeString(-10134, 4685);
        cache[4049] = decodeString(-10133, -1894);
        cache[4050] = decodeString(-10136, -15400);
        cache[4051] = decodeString(-10135, 9567);
        cache[4052] = decodeString(-10130, -2410);
        cache[4053] = decodeString(-10129, 6963);
        cache[4054] = decodeString(-10132, -32593);
        cache[4055] = decodeString(-10131, 24975);
        cache[4056] = decodeString(-10142, 31077);
        cache[4057] = decodeString(-10141, 8268);
        cache[4058] = decodeString(-10144, -16377);
        cache[4059] = decodeString(-10143, 2027);
        cache[4060] = decodeString(-10138, -28340);
        cache[4061] = decodeString(-10137, -18430);
        cache[4062] = decodeString(-10140, -7260);
        cache[4063] = decodeString(-10139, -5981);
        cache[4064] = decodeString(-10150, -22949);
        cache[4065] = decodeString(-10149, 22033);
        cache[4066] = decodeString(-10152, 11758);
        cache[4067] = decodeString(-10151, 21971);
        cache[4068] = decodeString(-10146, 22174);
        cache[4069] = decodeString(-10145, -11110);
        cache[4070] = decodeString(-10148, -31659);
        cache[4071] = decodeString(-10147, 29237);
        cache[4072] = decodeString(-10158, 2115);
        cache[4073] = decodeString(-10157, -8367);
        cache[4074] = decodeString(-10160, 25371);
        cache[4075] = decodeString(-10159, 17858);
        cache[4076] = decodeString(-10154, -15362);
        cache[4077] = decodeString(-10153, 27611);
        cache[4078] = decodeString(-10156, 32539);
        cache[4079] = decodeString(-10155, 5886);
        cache[4080] = decodeString(-10166, 18036);
        cache[4081] = decodeString(-10165, 19030);
        cache[4082] = decodeString(-10168, 1069);
        cache[4083] = decodeString(-10167, 21836);
        cache[4084] = decodeString(-10162, 12414);
        cache[4085] = decodeString(-10161, -9999);
        cache[4086] = decodeString(-10164, 18735);
        cache[4087] = decodeString(-10163, -32158);
        cache[4088] = decodeString(-10174, 12085);
        cache[4089] = decodeString(-10173, 10068);
        cache[4090] = decodeString(-10176, 30522);
        cache[4091] = decodeString(-10175, -27870);
        cache[4092] = decodeString(-10170, -13084);
        cache[4093] = decodeString(-10169, -20332);
        cache[4094] = decodeString(-10172, -10634);
        cache[4095] = decodeString(-10171, -8614);
        cache[4096] = decodeString(-14406, -27335);
        cache[4097] = decodeString(-14405, 2447);
        cache[4098] = decodeString(-14408, 23298);
        cache[4099] = decodeString(-14407, 30280);
        cache[4100] = decodeString(-14402, 658);
        cache[4101] = decodeString(-14401, -12854);
        cache[4102] = decodeString(-14404, 15995);
        cache[4103] = decodeString(-14403, 31811);
        cache[4104] = decodeString(-14414, -3031);
        cache[4105] = decodeString(-14413, 32384);
        cache[4106] = decodeString(-14416, 25918);
        cache[4107] = decodeString(-14415, -22203);
        cache[4108] = decodeString(-14410, -10011);
        cache[4109] = decodeString(-14409, 23701);
        cache[4110] = decodeString(-14412, 11547);
        cache[4111] = decodeString(-14411, -29246);
        cache[4112] = decodeString(-14422, 10821);
        cache[4113] = decodeString(-14421, -27488);
        cache[4114] = decodeString(-14424, -31582);
        cache[4115] = decodeString(-14423, 5077);
        cache[4116] = decodeString(-14418, -29864);
        cache[4117] = decodeString(-14417, -27159);
        cache[4118] = decodeString(-14420, 4120);
        cache[4119] = decodeString(-14419, -24228);
        cache[4120] = decodeString(-14430, 13131);
        cache[4121] = decodeString(-14429, 9548);
        cache[4122] = decodeString(-14432, -4112);
        cache[4123] = decodeString(-14431, -32252);
        cache[4124] = decodeString(-14426, 10810);
        cache[4125] = decodeString(-14425, 16044);
        cache[4126] = decodeString(-14428, -12885);
        cache[4127] = decodeString(-14427, -24775);
        cache[4128] = decodeString(-14438, -16835);
        cache[4129] = decodeString(-14437, -13645);
        cache[4130] = decodeString(-14440, 28981);
        cache[4131] = decodeString(-14439, 5395);
        cache[4132] = decodeString(-14434, -4462);
        cache[4133] = decodeString(-14433, -13548);
        cache[4134] = decodeString(-14436, -21772);
        cache[4135] = decodeString(-14435, -31113);
        cache[4136] = decodeString(-14446, -18313);
        cache[4137] = decodeString(-14445, -113);
        cache[4138] = decodeString(-14448, 32416);
        cache[4139] = decodeString(-14447, -31014);
        cache[4140] = decodeString(-14442, 14674);
        cache[4141] = decodeString(-14441, 30125);
        cache[4142] = decodeString(-14444, -9707);
        cache[4143] = decodeString(-14443, -5940);
        cache[4144] = decodeString(-14454, -30864);
        cache[4145] = decodeString(-14453, 23200);
        cache[4146] = decodeString(-14456, 25291);
        cache[4147] = decodeString(-14455, -15039);
        cache[4148] = decodeString(-14450, 7587);
        cache[4149] = decodeString(-14449, 15686);
        cache[4150] = decodeString(-14452, -13254);
        cache[4151] = decodeString(-14451, -14363);
        cache[4152] = decodeString(-14462, 1203);
        cache[4153] = decodeString(-14461, 10331);
        cache[4154] = decodeString(-14464, 32622);
        cache[4155] = decodeString(-14463, -17603);
        cache[4156] = decodeString(-14458, -22928);
        cache[4157] = decodeString(-14457, 3804);
        cache[4158] = decodeString(-14460, -29118);
        cache[4159] = decodeString(-14459, 6378);
        cache[4160] = decodeString(-14342, -29217);
        cache[4161] = decodeString(-14341, 2224);
        cache[4162] = decodeString(-14344, 28395);
        cache[4163] = decodeString(-14343, -11969);
        cache[4164] = decodeString(-14338, -16814);
        cache[4165] = decodeString(-14337, 15703);
        cache[4166] = decodeString(-14340, -2320);
        cache[4167] = decodeString(-14339, 12042);
        cache[4168] = decodeString(-14350, 1559);
        cache[4169] = decodeString(-14349, 9316);
        cache[4170] = decodeString(-14352, -10416);
        cache[4171] = decodeString(-14351, 14954);
        cache[4172] = decodeString(-14346, 7687);
        cache[4173] = decodeString(-14345, 14191);
        cache[4174] = decodeString(-14348, -27412);
        cache[4175] = decodeString(-14347, 25472);
        cache[4176] = decodeString(-14358, -27596);
        cache[4177] = decodeString(-14357, 2171);
        cache[4178] = decodeString(-14360, 18939);
        cache[4179] = decodeString(-14359, -3070);
        cache[4180] = decodeString(-14354, -26898);
        cache[4181] = decodeString(-14353, -6892);
        cache[4182] = decodeString(-14356, -2460);
        cache[4183] = decodeString(-14355, 27194);
        cache[4184] = decodeString(-14366, -11020);
        cache[4185] = decodeString(-14365, -8121);
        cache[4186] = decodeString(-14368, 13460);
        cache[4187] = decodeString(-14367, -7741);
        cache[4188] = decodeString(-14362, -10060);
        cache[4189] = decodeString(-14361, 15190);
        cache[4190] = decodeString(-14364, 22695);
        cache[4191] = decodeString(-14363, 23593);
        cache[4192] = decodeString(-14374, 29327);
        cache[4193] = decodeString(-14373, -10428);
        cache[4194] = decodeString(-14376, 26285);
        cache[4195] = decodeString(-14375, -5749);
        cache[4196] = decodeString(-14370, -3760);
        cache[4197] = decodeString(-14369, -21468);
        cache[4198] = decodeString(-14372, -25380);
        cache[4199] = decodeString(-14371, -25547);
        cache[4200] = decodeString(-14382, -19240);
        cache[4201] = decodeString(-14381, 30095);
        cache[4202] = decodeString(-14384, 29729);
        cache[4203] = decodeString(-14383, 32494);
        cache[4204] = decodeString(-14378, 28257);
        cache[4205] = decodeString(-14377, -14616);
        cache[4206] = decodeString(-14380, -32741);
        cache[4207] = decodeString(-14379, -25642);
        cache[4208] = decodeString(-14390, -23558);
        cache[4209] = decodeString(-14389, -32573);
        cache[4210] = decodeString(-14392, 26961);
        cache[4211] = decodeString(-14391, 1491);
        cache[4212] = decodeString(-14386, -27823);
        cache[4213] = decodeString(-14385, -30195);
        cache[4214] = decodeString(-14388, 5140);
        cache[4215] = decodeString(-14387, -10153);
        cache[4216] = decodeString(-14398, -30150);
        cache[4217] = decodeString(-14397, 13848);
        cache[4218] = decodeString(-14400, 1873);
        cache[4219] = decodeString(-14399, -23609);
        cache[4220] = decodeString(-14394, 19685);
        cache[4221] = decodeString(-14393, -7253);
        cache[4222] = decodeString(-14396, 8517);
        cache[4223] = decodeString(-14395, -22895);
        cache[4224] = decodeString(-14534, 20123);
        cache[4225] = decodeString(-14533, -27727);
        cache[4226] = decodeString(-14536, -452);
        cache[4227] = decodeString(-14535, -10506);
        cache[4228] = decodeString(-14530, 24279);
        cache[4229] = decodeString(-14529, -15791);
        cache[4230] = decodeString(-14532, -15776);
        cache[4231] = decodeString(-14531, 31576);
        cache[4232] = decodeString(-14542, -18414);
        cache[4233] = decodeString(-14541, -15005);
        cache[4234] = decodeString(-14544, 9298);
        cache[4235] = decodeString(-14543, -22041);
        cache[4236] = decodeString(-14538, -2194);
        cache[4237] = decodeString(-14537, -6738);
        cache[4238] = decodeString(-14540, 23831);
        cache[4239] = decodeString(-14539, 2080);
        cache[4240] = decodeString(-14550, -8444);
        cache[4241] = decodeString(-14549, -7151);
        cache[4242] = decodeString(-14552, -23084);
        cache[4243] = decodeString(-14551, -6703);
        cache[4244] = decodeString(-14546, -23955);
        cache[4245] = decodeString(-14545, -2964);
        cache[4246] = decodeString(-14548, 12809);
        cache[4247] = decodeString(-14547, 6259);
        cache[4248] = decodeString(-14558, -30635);
        cache[4249] = decodeString(-14557, -25466);
        cache[4250] = decodeString(-14560, -21062);
        cache[4251] = decodeString(-14559, 8127);
        cache[4252] = decodeString(-14554, 11665);
        cache[4253] = decodeString(-14553, 22343);
        cache[4254] = decodeString(-14556, -32543);
        cache[4255] = decodeString(-14555, -18228);
        cache[4256] = decodeString(-14566, 6718);
        cache[4257] = decodeString(-14565, -7397);
        cache[4258] = decodeString(-14568, -16809);
        cache[4259] = decodeString(-14567, 9600);
        cache[4260] = decodeString(-14562, -27150);
        cache[4261] = decodeString(-14561, 10305);
        cache[4262] = decodeString(-14564, 24099);
        cache[4263] = decodeString(-14563, -24177);
        cache[4264] = decodeString(-14574, -2512);
        cache[4265] = decodeString(-14573, -4269);
        cache[4266] = decodeString(-14576, 6637);
        cache[4267] = decodeString(-14575, 18459);
        cache[4268] = decodeString(-14570, -30251);
        cache[4269] = decodeString(-14569, 23020);
        cache[4270] = decodeString(-14572, 27927);
        cache[4271] = decodeString(-14571, 17821);
        cache[4272] = decodeString(-14582, -13338);
        cache[4273] = decodeString(-14581, -21773);
        cache[4274] = decodeString(-14584, 10260);
        cache[4275] = decodeString(-14583, 18976);
        cache[4276] = decodeString(-14578, 15498);
        cache[4277] = decodeString(-14577, 10843);
        cache[4278] = decodeString(-14580, -3712);
        cache[4279] = decodeString(-14579, 26098);
        cache[4280] = decodeString(-14590, 15738);
        cache[4281] = decodeString(-14589, -1784);
        cache[4282] = decodeString(-14592, -26300);
        cache[4283] = decodeString(-14591, -23588);
        cache[4284] = decodeString(-14586, 12329);
        cache[4285] = decodeString(-14585, -14528);
        cache[4286] = decodeString(-14588, -30523);
        cache[4287] = decodeString(-14587, -30729);
        cache[4288] = decodeString(-14470, -11513);
        cache[4289] = decodeString(-14469, 23174);
        cache[4290] = decodeString(-14472, -5866);
        cache[4291] = decodeString(-14471, 20716);
        cache[4292] = decodeString(-14466, -471);
        cache[4293] = decodeString(-14465, -14943);
        cache[4294] = decodeString(-14468, 61);
        cache[4295] = decodeString(-14467, 25373);
        cache[4296] = decodeString(-14478, -16684);
        cache[4297] = decodeString(-14477, 26457);
        cache[4298] = decodeString(-14480, 5779);
        cache[4299] = decodeString(-14479, -9464);
        cache[4300] = decodeString(-14474, -20347);
        cache[4301] = decodeString(-14473, -12245);
        cache[4302] = decodeString(-14476, -15277);
        cache[4303] = decodeString(-14475, -11324);
        cache[4304] = decodeString(-14486, -27243);
        cache[4305] = decodeString(-14485, -20035);
        cache[4306] = decodeString(-14488, -24258);
        cache[4307] = decodeString(-14487, 30135);
        cache[4308] = decodeString(-14482, -6310);
        cache[4309] = decodeString(-14481, -9402);
        cache[4310] = decodeString(-14484, -5216);
        cache[4311] = decodeString(-14483, -11627);
        cache[4312] = decodeString(-14494, -24695);
        cache[4313] = decodeString(-14493, 23719);
        cache[4314] = decodeString(-14496, 13521);
        cache[4315] = decodeString(-14495, 7889);
        cache[4316] = decodeString(-14490, -11924);
        cache[4317] = decodeString(-14489, -22419);
        cache[4318] = decodeString(-14492, 22170);
        cache[4319] = decodeString(-14491, -21695);
        cache[4320] = decodeString(-14502, -4045);
        cache[4321] = decodeString(-14501, -29835);
        cache[4322] = decodeString(-14504, 15061);
        cache[4323] = decodeString(-14503, 7231);
        cache[4324] = decodeString(-14498, -14215);
        cache[4325] = decodeString(-14497, 13681);
        cache[4326] = decodeString(-14500, 12085);
        cache[4327] = decodeString(-14499, -30750);
        cache[4328] = decodeString(-14510, -15973);
        cache[4329] = decodeString(-14509, -19954);
        cache[4330] = decodeString(-14512, -7423);
        cache[4331] = decodeString(-14511, 4983);
        cache[4332] = decodeString(-14506, 4850);
        cache[4333] = decodeString(-14505, 17719);
        cache[4334] = decodeString(-14508, 1583);
        cache[4335] = decodeString(-14507, -18801);
        cache[4336] = decodeString(-14518, 10456);
        cache[4337] = decodeString(-14517, 11732);
        cache[4338] = decodeString(-14520, -14040);
        cache[4339] = decodeString(-14519, 4645);
        cache[4340] = decodeString(-14514, -16487);
        cache[4341] = decodeString(-14513, -25960);
        cache[4342] = decodeString(-14516, -6108);
        cache[4343] = decodeString(-14515, -21931);
        cache[4344] = decodeString(-14526, 27934);
        cache[4345] = decodeString(-14525, -7815);
        cache[4346] = decodeString(-14528, -21608);
        cache[4347] = decodeString(-14527, 25431);
        cache[4348] = decodeString(-14522, -12134);
        cache[4349] = decodeString(-14521, 9778);
        cache[4350] = decodeString(-14524, 14179);
        cache[4351] = decodeString(-14523, 19453);
        cache[4352] = decodeString(-14662, 27477);
        cache[4353] = decodeString(-14661, -1478);
        cache[4354] = decodeString(-14664, -8408);
        cache[4355] = decodeString(-14663, 20757);
        cache[4356] = decodeString(-14658, -29446);
        cache[4357] = decodeString(-14657, -14927);
        cache[4358] = decodeString(-14660, 23210);
        cache[4359] = decodeString(-14659, -9196);
        cache[4360] = decodeString(-14670, 18172);
        cache[4361] = decodeString(-14669, 18333);
        cache[4362] = decodeString(-14672, 13620);
        cache[4363] = decodeString(-14671, 6750);
        cache[4364] = decodeString(-14666, -28238);
        cache[4365] = decodeString(-14665, -14898);
        cache[4366] = decodeString(-14668, -6493);
        cache[4367] = decodeString(-14667, 2845);
        cache[4368] = decodeString(-14678, -10516);
        cache[4369] = decodeString(-14677, -32430);
        cache[4370] = decodeString(-14680, -17262);
        cache[4371] = decodeString(-14679, 11356);
        cache[4372] = decodeString(-14674, -25276);
        cache[4373] = decodeString(-14673, -22170);
        cache[4374] = decodeString(-14676, 21522);
        cache[4375] = decodeString(-14675, 27436);
        cache[4376] = decodeString(-14686, 25614);
        cache[4377] = decodeString(-14685, 16220);
        cache[4378] = decodeString(-14688, -7533);
        cache[4379] = decodeString(-14687, 10203);
        cache[4380] = decodeString(-14682, -18615);
        cache[4381] = decodeString(-14681, -28678);
        cache[4382] = decodeString(-14684, -28858);
        cache[4383] = decodeString(-14683, 10541);
        cache[4384] = decodeString(-14694, -1672);
        cache[4385] = decodeString(-14693, 25860);
        cache[4386] = decodeString(-14696, 9429);
        cache[4387] = decodeString(-14695, -28200);
        cache[4388] = decodeString(-14690, -7425);
        cache[4389] = decodeString(-14689, 4725);
        cache[4390] = decodeString(-14692, 9615);
        cache[4391] = decodeString(-14691, -7229);
        cache[4392] = decodeString(-14702, 16726);
        cache[4393] = decodeString(-14701, -23977);
        cache[4394] = decodeString(-14704, -9995);
        cache[4395] = decodeString(-14703, -18628);
        cache[4396] = decodeString(-14698, -18711);
        cache[4397] = decodeString(-14697, -2716);
        cache[4398] = decodeString(-14700, 17660);
        cache[4399] = decodeString(-14699, 2675);
        cache[4400] = decodeString(-14710, 3074);
        cache[4401] = decodeString(-14709, -20609);
        cache[4402] = decodeString(-14712, -21136);
        cache[4403] = decodeString(-14711, 6587);
        cache[4404] = decodeString(-14706, 28695);
        cache[4405] = decodeString(-14705, 20066);
        cache[4406] = decodeString(-14708, -28795);
        cache[4407] = decodeString(-14707, -16084);
        cache[4408] = decodeString(-14718, 30625);
        cache[4409] = decodeString(-14717, 1312);
        cache[4410] = decodeString(-14720, 9587);
        cache[4411] = decodeString(-14719, 8584);
        cache[4412] = decodeString(-14714, 6479);
        cache[4413] = decodeString(-14713, -9911);
        cache[4414] = decodeString(-14716, 11032);
        cache[4415] = decodeString(-14715, 31948);
        cache[4416] = decodeString(-14598, 30035);
        cache[4417] = decodeString(-14597, -13360);
        cache[4418] = decodeString(-14600, -7416);
        cache[4419] = decodeString(-14599, 7000);
        cache[4420] = decodeString(-14594, -6841);
        cache[4421] = decodeString(-14593, -11145);
        cache[4422] = decodeString(-14596, 13756);
        cache[4423] = decodeString(-14595, -17158);
        cache[4424] = decodeString(-14606, 23263);
        cache[4425] = decodeString(-14605, -21000);
        cache[4426] = decodeString(-14608, 17599);
        cache[4427] = decodeString(-14607, -16450);
        cache[4428] = decodeString(-14602, 16399);
        cache[4429] = decodeString(-14601, -29622);
        cache[4430] = decodeString(-14604, 12940);
        cache[4431] = decodeString(-14603, 10501);
        cache[4432] = decodeString(-14614, 31343);
        cache[4433] = decodeString(-14613, -21897);
        cache[4434] = decodeString(-14616, 12865);
        cache[4435] = decodeString(-14615, -10696);
        cache[4436] = decodeString(-14610, 18501);
        cache[4437] = decodeString(-14609, 19843);
        cache[4438] = decodeString(-14612, -16189);
        cache[4439] = decodeString(-14611, 26657);
        cache[4440] = decodeString(-14622, 11181);
        cache[4441] = decodeString(-14621, -9305);
        cache[4442] = decodeString(-14624, 23181);
        cache[4443] = decodeString(-14623, 20957);
        cache[4444] = decodeString(-14618, -10710);
        cache[4445] = decodeString(-14617, -27835);
        cache[4446] = decodeString(-14620, 1424);
        cache[4447] = decodeString(-14619, -13428);
        cache[4448] = decodeString(-14630, 10486);
        cache[4449] = decodeString(-14629, -16740);
        cache[4450] = decodeString(-14632, 7136);
        cache[4451] = decodeString(-14631, -21696);
        cache[4452] = decodeString(-14626, 25478);
        cache[4453] = decodeString(-14625, 23722);
        cache[4454] = decodeString(-14628, -31161);
        cache[4455] = decodeString(-14627, 2504);
        cache[4456] = decodeString(-14638, 23207);
        cache[4457] = decodeString(-14637, 22652);
        cache[4458] = decodeString(-14640, -23520);
        cache[4459] = decodeString(-14639, 1970);
        cache[4460] = decodeString(-14634, -8340);
        cache[4461] = decodeString(-14633, -26437);
        cache[4462] = decodeString(-14636, 7136);
        cache[4463] = decodeString(-14635, 32458);
        cache[4464] = decodeString(-14646, 30580);
        cache[4465] = decodeString(-14645, -3033);
        cache[4466] = decodeString(-14648, 4989);
        cache[4467] = decodeString(-14647, 1688);
        cache[4468] = decodeString(-14642, 18804);
        cache[4469] = decodeString(-14641, 10828);
        cache[4470] = decodeString(-14644, 4804);
        cache[4471] = decodeString(-14643, 10352);
        cache[4472] = decodeString(-14654, 6853);
        cache[4473] = decodeString(-14653, 22894);
        cache[4474] = decodeString(-14656, 24639);
        cache[4475] = decodeString(-14655, -11795);
        cache[4476] = decodeString(-14650, -9715);
        cache[4477] = decodeString(-14649, -15383);
        cache[4478] = decodeString(-14652, -22200);
        cache[4479] = decodeString(-14651, 4640);
        cache[4480] = decodeString(-14790, -17489);
        cache[4481] = decodeString(-14789, 1267);
        cache[4482] = decodeString(-14792, 3023);
        cache[4483] = decodeString(-14791, -10430);
        cache[4484] = decodeString(-14786, -18256);
        cache[4485] = decodeString(-14785, -22293);
        cache[4486] = decodeString(-14788, 2296);
        cache[4487] = decodeString(-14787, -18856);
        cache[4488] = decodeString(-14798, -6043);
        cache[4489] = decodeString(-14797, 1714);
        cache[4490] = decodeString(-14800, -11711);
        cache[4491] = decodeString(-14799, -3179);
        cache[4492] = decodeString(-14794, -31695);
        cache[4493] = decodeString(-14793, 10322);
        cache[4494] = decodeString(-14796, -746);
        cache[4495] = decodeString(-14795, 1299);
        cache[4496] = decodeString(-14806, 5044);
        cache[4497] = decodeString(-14805, -14103);
        cache[4498] = decodeString(-14808, -19009);
        cache[4499] = decodeString(-14807, 2748);
        cache[4500] = decodeString(-14802, -10269);
        cache[4501] = decodeString(-14801, 4543);
        cache[4502] = decodeString(-14804, 21292);
        cache[4503] = decodeString(-14803, 10563);
        cache[4504] = decodeString(-14814, 20792);
        cache[4505] = decodeString(-14813, 28318);
        cache[4506] = decodeString(-14816, -22933);
        cache[4507] = decodeString(-14815, -250);
        cache[4508] = decodeString(-14810, -8999);
        cache[4509] = decodeString(-14809, -3756);
        cache[4510] = decodeString(-14812, -6654);
        cache[4511] = decodeString(-14811, -4221);
        cache[4512] = decodeString(-14822, 4797);
        cache[4513] = decodeString(-14821, 23721);
        cache[4514] = decodeString(-14824, 20448);
        cache[4515] = decodeString(-14823, 26147);
        // This is the last slot this method fills. Slots above 4516 are left untouched, so
        // anything that reads them relies on some other writer.
        cache[4516] = decodeString(-14818, 14593);
    }

    // Fills slots 4517 to 5552 of the cache with decoded strings.
    private static void initValues() {
        // Calls run strictly top to bottom. If one call throws, the slots after it keep their
        // previous contents, which is null in a new Object array. Slots before it stay filled. The
        // first index here must match the lower bound in the method comment.
        cache[4517] = decodeString(-14817, -19248);
        cache[4518] = decodeString(-14820, -20692);
        cache[4519] = decodeString(-14819, -19949);
        cache[4520] = decodeString(-14830, 17271);
        cache[4521] = decodeString(-14829, -3380);
        cache[4522] = decodeString(-14832, -27002);
        cache[4523] = decodeString(-14831, -8974);
        cache[4524] = decodeString(-14826, -16228);
        cache[4525] = decodeString(-14825, 22237);
        cache[4526] = decodeString(-14828, -14778);
        cache[4527] = decodeString(-14827, -10400);
        cache[4528] = decodeString(-14838, 29684);
        cache[4529] = decodeString(-14837, -23684);
        cache[4530] = decodeString(-14840, 23753);
        cache[4531] = decodeString(-14839, -3103);
        cache[4532] = decodeString(-14834, -31892);
        cache[4533] = decodeString(-14833, -6266);
        cache[4534] = decodeString(-14836, 16616);
        cache[4535] = decodeString(-14835, -28672);
        cache[4536] = decodeString(-14846, -1435);
        cache[4537] = decodeString(-14845, -17382);
        cache[4538] = decodeString(-14848, -5577);
        cache[4539] = decodeString(-14847, -23708);
        cache[4540] = decodeString(-14842, -30821);
        cache[4541] = decodeString(-14841, -16208);
        cache[4542] = decodeString(-14844, -11199);
        cache[4543] = decodeString(-14843, -3489);
        cache[4544] = decodeString(-14726, 9757);
        cache[4545] = decodeString(-14725, 5974);
        cache[4546] = decodeString(-14728, 22379);
        cache[4547] = decodeString(-14727, 22656);
        cache[4548] = decodeString(-14722, -15878);
        cache[4549] = decodeString(-14721, 18439);
        cache[4550] = decodeString(-14724, 24469);
        cache[4551] = decodeString(-14723, 24162);
        cache[4552] = decodeString(-14734, 4790);
        cache[4553] = decodeString(-14733, -8129);
        cache[4554] = decodeString(-14736, 8843);
        cache[4555] = decodeString(-14735, -3516);
        cache[4556] = decodeString(-14730, -17483);
        cache[4557] = decodeString(-14729, 10008);
        cache[4558] = decodeString(-14732, -2753);
        cache[4559] = decodeString(-14731, -10577);
        cache[4560] = decodeString(-14742, 6352);
        cache[4561] = decodeString(-14741, 26509);
        cache[4562] = decodeString(-14744, 28512);
        cache[4563] = decodeString(-14743, -28202);
        cache[4564] = decodeString(-14738, -3487);
        cache[4565] = decodeString(-14737, -14477);
        cache[4566] = decodeString(-14740, 10795);
        cache[4567] = decodeString(-14739, 8400);
        cache[4568] = decodeString(-14750, -30072);
        cache[4569] = decodeString(-14749, -18359);
        cache[4570] = decodeString(-14752, 8161);
        cache[4571] = decodeString(-14751, -8310);
        cache[4572] = decodeString(-14746, 31164);
        cache[4573] = decodeString(-14745, -1640);
        cache[4574] = decodeString(-14748, -2557);
        cache[4575] = decodeString(-14747, -10381);
        cache[4576] = decodeString(-14758, -14048);
        cache[4577] = decodeString(-14757, -31303);
        cache[4578] = decodeString(-14760, 17958);
        cache[4579] = decodeString(-14759, 11990);
        cache[4580] = decodeString(-14754, -26408);
        cache[4581] = decodeString(-14753, -22883);
        cache[4582] = decodeString(-14756, 9290);
        cache[4583] = decodeString(-14755, -29423);
        cache[4584] = decodeString(-14766, -10197);
        cache[4585] = decodeString(-14765, -20862);
        cache[4586] = decodeString(-14768, -31220);
        cache[4587] = decodeString(-14767, -7021);
        cache[4588] = decodeString(-14762, 25405);
        cache[4589] = decodeString(-14761, 20011);
        cache[4590] = decodeString(-14764, 21591);
        cache[4591] = decodeString(-14763, -9665);
        cache[4592] = decodeString(-14774, -7150);
        cache[4593] = decodeString(-14773, -28832);
        cache[4594] = decodeString(-14776, 32550);
        cache[4595] = decodeString(-14775, 21295);
        cache[4596] = decodeString(-14770, 26142);
        cache[4597] = decodeString(-14769, -27620);
        cache[4598] = decodeString(-14772, 17940);
        cache[4599] = decodeString(-14771, -15358);
        cache[4600] = decodeString(-14782, -21683);
        cache[4601] = decodeString(-14781, -8722);
        cache[4602] = decodeString(-14784, 10097);
        cache[4603] = decodeString(-14783, 16091);
        cache[4604] = decodeString(-14778, 9531);
        cache[4605] = decodeString(-14777, -27044);
        cache[4606] = decodeString(-14780, -19253);
        cache[4607] = decodeString(-14779, -19257);
        cache[4608] = decodeString(-14918, 1220);
        cache[4609] = decodeString(-14917, 3511);
        cache[4610] = decodeString(-14920, -23543);
        cache[4611] = decodeString(-14919, 14988);
        cache[4612] = decodeString(-14914, 2223);
        cache[4613] = decodeString(-14913, -1303);
        cache[4614] = decodeString(-14916, 104);
        cache[4615] = decodeString(-14915, 29589);
        cache[4616] = decodeString(-14926, -1243);
        cache[4617] = decodeString(-14925, 6400);
        cache[4618] = decodeString(-14928, -4457);
        cache[4619] = decodeString(-14927, 419);
        cache[4620] = decodeString(-14922, 8232);
        cache[4621] = decodeString(-14921, -19186);
        cache[4622] = decodeString(-14924, -32513);
        cache[4623] = decodeString(-14923, 2441);
        cache[4624] = decodeString(-14934, 10295);
        cache[4625] = decodeString(-14933, 19542);
        cache[4626] = decodeString(-14936, -18521);
        cache[4627] = decodeString(-14935, 21630);
        cache[4628] = decodeString(-14930, 10373);
        cache[4629] = decodeString(-14929, 17218);
        cache[4630] = decodeString(-14932, 24241);
        cache[4631] = decodeString(-14931, 4452);
        cache[4632] = decodeString(-14942, 32696);
        cache[4633] = decodeString(-14941, 6994);
        cache[4634] = decodeString(-14944, -1578);
        cache[4635] = decodeString(-14943, 22710);
        cache[4636] = decodeString(-14938, 4642);
        cache[4637] = decodeString(-14937, -30948);
        cache[4638] = decodeString(-14940, 1768);
        cache[4639] = decodeString(-14939, 2549);
        cache[4640] = decodeString(-14950, -17106);
        cache[4641] = decodeString(-14949, 2852);
        cache[4642] = decodeString(-14952, 24971);
        cache[4643] = decodeString(-14951, -13859);
        cache[4644] = decodeString(-14946, 25582);
        cache[4645] = decodeString(-14945, 10486);
        cache[4646] = decodeString(-14948, -7970);
        cache[4647] = decodeString(-14947, -11360);
        cache[4648] = decodeString(-14958, 18675);
        cache[4649] = decodeString(-14957, -2180);
        cache[4650] = decodeString(-14960, -32037);
        cache[4651] = decodeString(-14959, 32032);
        cache[4652] = decodeString(-14954, -11929);
        cache[4653] = decodeString(-14953, -27803);
        cache[4654] = decodeString(-14956, 19781);
        cache[4655] = decodeString(-14955, 9256);
        cache[4656] = decodeString(-14966, -12804);
        cache[4657] = decodeString(-14965, -30372);
        cache[4658] = decodeString(-14968, -8411);
        cache[4659] = decodeString(-14967, 14455);
        cache[4660] = decodeString(-14962, 12695);
        cache[4661] = decodeString(-14961, -18001);
        cache[4662] = decodeString(-14964, -32254);
        cache[4663] = decodeString(-14963, -4395);
        cache[4664] = decodeString(-14974, -30546);
        cache[4665] = decodeString(-14973, 29321);
        cache[4666] = decodeString(-14976, 24728);
        cache[4667] = decodeString(-14975, -21555);
        cache[4668] = decodeString(-14970, 22614);
        cache[4669] = decodeString(-14969, -17108);
        cache[4670] = decodeString(-14972, 917);
        cache[4671] = decodeString(-14971, -29446);
        cache[4672] = decodeString(-14854, 23866);
        cache[4673] = decodeString(-14853, -30349);
        cache[4674] = decodeString(-14856, 22104);
        cache[4675] = decodeString(-14855, 2935);
        cache[4676] = decodeString(-14850, -15704);
        cache[4677] = decodeString(-14849, 32438);
        cache[4678] = decodeString(-14852, -23483);
        cache[4679] = decodeString(-14851, -13245);
        cache[4680] = decodeString(-14862, -766);
        cache[4681] = decodeString(-14861, 21084);
        cache[4682] = decodeString(-14864, -27050);
        cache[4683] = decodeString(-14863, 19597);
        cache[4684] = decodeString(-14858, 18977);
        cache[4685] = decodeString(-14857, -3369);
        cache[4686] = decodeString(-14860, 12369);
        cache[4687] = decodeString(-14859, 8212);
        cache[4688] = decodeString(-14870, -5818);
        cache[4689] = decodeString(-14869, -31757);
        cache[4690] = decodeString(-14872, -2862);
        cache[4691] = decodeString(-14871, 7193);
        cache[4692] = decodeString(-14866, -13787);
        cache[4693] = decodeString(-14865, -4510);
        cache[4694] = decodeString(-14868, -12253);
        cache[4695] = decodeString(-14867, 18887);
        cache[4696] = decodeString(-14878, 16183);
        cache[4697] = decodeString(-14877, -19500);
        cache[4698] = decodeString(-14880, -309);
        cache[4699] = decodeString(-14879, -25180);
        cache[4700] = decodeString(-14874, -727);
        cache[4701] = decodeString(-14873, 2598);
        cache[4702] = decodeString(-14876, 17389);
        cache[4703] = decodeString(-14875, -23074);
        cache[4704] = decodeString(-14886, 12485);
        cache[4705] = decodeString(-14885, -12759);
        cache[4706] = decodeString(-14888, 24730);
        cache[4707] = decodeString(-14887, 1843);
        cache[4708] = decodeString(-14882, -11804);
        cache[4709] = decodeString(-14881, 28755);
        cache[4710] = decodeString(-14884, 31772);
        cache[4711] = decodeString(-14883, -1684);
        cache[4712] = decodeString(-14894, -28706);
        cache[4713] = decodeString(-14893, 31980);
        cache[4714] = decodeString(-14896, -12562);
        cache[4715] = decodeString(-14895, -10012);
        cache[4716] = decodeString(-14890, 29850);
        cache[4717] = decodeString(-14889, -3048);
        cache[4718] = decodeString(-14892, -27447);
        cache[4719] = decodeString(-14891, 18006);
        cache[4720] = decodeString(-14902, -31645);
        cache[4721] = decodeString(-14901, 1243);
        cache[4722] = decodeString(-14904, 31721);
        cache[4723] = decodeString(-14903, 1626);
        cache[4724] = decodeString(-14898, 9071);
        cache[4725] = decodeString(-14897, -23453);
        cache[4726] = decodeString(-14900, -9485);
        cache[4727] = decodeString(-14899, -14118);
        cache[4728] = decodeString(-14910, 2579);
        cache[4729] = decodeString(-14909, -5689);
        cache[4730] = decodeString(-14912, 8929);
        cache[4731] = decodeString(-14911, -14760);
        cache[4732] = decodeString(-14906, 19976);
        cache[4733] = decodeString(-14905, 17264);
        cache[4734] = decodeString(-14908, -17567);
        cache[4735] = decodeString(-14907, 19364);
        cache[4736] = decodeString(-15046, -24118);
        cache[4737] = decodeString(-15045, -20705);
        cache[4738] = decodeString(-15048, -8781);
        cache[4739] = decodeString(-15047, -202);
        cache[4740] = decodeString(-15042, 31177);
        cache[4741] = decodeString(-15041, -21554);
        cache[4742] = decodeString(-15044, -17821);
        cache[4743] = decodeString(-15043, 13066);
        cache[4744] = decodeString(-15054, -20928);
        cache[4745] = decodeString(-15053, -21728);
        cache[4746] = decodeString(-15056, -26413);
        cache[4747] = decodeString(-15055, 3496);
        cache[4748] = decodeString(-15050, -10359);
        cache[4749] = decodeString(-15049, 28509);
        cache[4750] = decodeString(-15052, -18997);
        cache[4751] = decodeString(-15051, -16325);
        cache[4752] = decodeString(-15062, -12906);
        cache[4753] = decodeString(-15061, -16172);
        cache[4754] = decodeString(-15064, -21632);
        cache[4755] = decodeString(-15063, 23003);
        cache[4756] = decodeString(-15058, 14082);
        cache[4757] = decodeString(-15057, 22451);
        cache[4758] = decodeString(-15060, -29597);
        cache[4759] = decodeString(-15059, -24434);
        cache[4760] = decodeString(-15070, 29081);
        cache[4761] = decodeString(-15069, -12194);
        cache[4762] = decodeString(-15072, 16924);
        cache[4763] = decodeString(-15071, -15380);
        cache[4764] = decodeString(-15066, 15373);
        cache[4765] = decodeString(-15065, 28337);
        cache[4766] = decodeString(-15068, -10649);
        cache[4767] = decodeString(-15067, 12187);
        cache[4768] = decodeString(-15078, -27746);
        cache[4769] = decodeString(-15077, 3821);
        cache[4770] = decodeString(-15080, -4432);
        cache[4771] = decodeString(-15079, 21387);
        cache[4772] = decodeString(-15074, -7120);
        cache[4773] = decodeString(-15073, 18362);
        cache[4774] = decodeString(-15076, 27660);
        cache[4775] = decodeString(-15075, 27971);
        cache[4776] = decodeString(-15086, 32647);
        cache[4777] = decodeString(-15085, 16654);
        cache[4778] = decodeString(-15088, -42);
        cache[4779] = decodeString(-15087, 26348);
        cache[4780] = decodeString(-15082, 7510);
        cache[4781] = decodeString(-15081, 311);
        cache[4782] = decodeString(-15084, -22269);
        cache[4783] = decodeString(-15083, 14987);
        cache[4784] = decodeString(-15094, 1902);
        cache[4785] = decodeString(-15093, 27436);
        cache[4786] = decodeString(-15096, 31572);
        cache[4787] = decodeString(-15095, -4032);
        cache[4788] = decodeString(-15090, -12853);
        cache[4789] = decodeString(-15089, 4403);
        cache[4790] = decodeString(-15092, -2423);
        cache[4791] = decodeString(-15091, 27630);
        cache[4792] = decodeString(-15102, 1088);
        cache[4793] = decodeString(-15101, 15908);
        cache[4794] = decodeString(-15104, -26349);
        cache[4795] = decodeString(-15103, 26113);
        cache[4796] = decodeString(-15098, -26221);
        cache[4797] = decodeString(-15097, 11135);
        cache[4798] = decodeString(-15100, -22724);
        cache[4799] = decodeString(-15099, 17144);
        cache[4800] = decodeString(-14982, 21448);
        cache[4801] = decodeString(-14981, -11314);
        cache[4802] = decodeString(-14984, 13890);
        cache[4803] = decodeString(-14983, -24062);
        cache[4804] = decodeString(-14978, 19691);
        cache[4805] = decodeString(-14977, -4109);
        cache[4806] = decodeString(-14980, 24291);
        cache[4807] = decodeString(-14979, 15448);
        cache[4808] = decodeString(-14990, 3131);
        cache[4809] = decodeString(-14989, 337);
        cache[4810] = decodeString(-14992, 27286);
        cache[4811] = decodeString(-14991, -409);
        cache[4812] = decodeString(-14986, 13840);
        cache[4813] = decodeString(-14985, 27579);
        cache[4814] = decodeString(-14988, -1954);
        cache[4815] = decodeString(-14987, -6349);
        cache[4816] = decodeString(-14998, 4010);
        cache[4817] = decodeString(-14997, 10640);
        cache[4818] = decodeString(-15000, -2611);
        cache[4819] = decodeString(-14999, 11386);
        cache[4820] = decodeString(-14994, -19637);
        cache[4821] = decodeString(-14993, -19984);
        cache[4822] = decodeString(-14996, -13963);
        cache[4823] = decodeString(-14995, 26546);
        cache[4824] = decodeString(-15006, -21871);
        cache[4825] = decodeString(-15005, 6340);
        cache[4826] = decodeString(-15008, -26588);
        cache[4827] = decodeString(-15007, 11961);
        cache[4828] = decodeString(-15002, 21670);
        cache[4829] = decodeString(-15001, -20299);
        cache[4830] = decodeString(-15004, -12451);
        cache[4831] = decodeString(-15003, 3670);
        cache[4832] = decodeString(-15014, -22275);
        cache[4833] = decodeString(-15013, 31776);
        cache[4834] = decodeString(-15016, -19263);
        cache[4835] = decodeString(-15015, 20858);
        cache[4836] = decodeString(-15010, -22011);
        cache[4837] = decodeString(-15009, -11744);
        cache[4838] = decodeString(-15012, -7149);
        cache[4839] = decodeString(-15011, -23604);
        cache[4840] = decodeString(-15022, -7205);
        cache[4841] = decodeString(-15021, 17512);
        cache[4842] = decodeString(-15024, 9089);
        cache[4843] = decodeString(-15023, 29770);
        cache[4844] = decodeString(-15018, -8797);
        cache[4845] = decodeString(-15017, -24224);
        cache[4846] = decodeString(-15020, -2719);
        cache[4847] = decodeString(-15019, 17428);
        cache[4848] = decodeString(-15030, 26581);
        cache[4849] = decodeString(-15029, 5080);
        cache[4850] = decodeString(-15032, 29913);
        cache[4851] = decodeString(-15031, 14592);
        cache[4852] = decodeString(-15026, -19034);
        cache[4853] = decodeString(-15025, -23570);
        cache[4854] = decodeString(-15028, 17586);
        cache[4855] = decodeString(-15027, 2064);
        cache[4856] = decodeString(-15038, 28103);
        cache[4857] = decodeString(-15037, -19906);
        cache[4858] = decodeString(-15040, -20963);
        cache[4859] = decodeString(-15039, 31359);
        cache[4860] = decodeString(-15034, -18249);
        cache[4861] = decodeString(-15033, 19401);
        cache[4862] = decodeString(-15036, 19602);
        cache[4863] = decodeString(-15035, -7976);
        cache[4864] = decodeString(-15174, -18727);
        cache[4865] = decodeString(-15173, 4587);
        cache[4866] = decodeString(-15176, 28118);
        cache[4867] = decodeString(-15175, 1366);
        cache[4868] = decodeString(-15170, -10462);
        cache[4869] = decodeString(-15169, -24998);
        cache[4870] = decodeString(-15172, -26357);
        cache[4871] = decodeString(-15171, 12745);
        cache[4872] = decodeString(-15182, -10734);
        cache[4873] = decodeString(-15181, 14200);
        cache[4874] = decodeString(-15184, -20559);
        cache[4875] = decodeString(-15183, 3049);
        cache[4876] = decodeString(-15178, -18159);
        cache[4877] = decodeString(-15177, -20374);
        cache[4878] = decodeString(-15180, -3417);
        cache[4879] = decodeString(-15179, -11676);
        cache[4880] = decodeString(-15190, 4308);
        cache[4881] = decodeString(-15189, -16532);
        cache[4882] = decodeString(-15192, -6745);
        cache[4883] = decodeString(-15191, -19568);
        cache[4884] = decodeString(-15186, -7923);
        cache[4885] = decodeString(-15185, 2461);
        cache[4886] = decodeString(-15188, -5021);
        cache[4887] = decodeString(-15187, -3977);
        cache[4888] = decodeString(-15198, -19497);
        cache[4889] = decodeString(-15197, -3358);
        cache[4890] = decodeString(-15200, 14404);
        cache[4891] = decodeString(-15199, -1964);
        cache[4892] = decodeString(-15194, -17952);
        cache[4893] = decodeString(-15193, -15355);
        cache[4894] = decodeString(-15196, -13881);
        cache[4895] = decodeString(-15195, -18322);
        cache[4896] = decodeString(-15206, -5619);
        cache[4897] = decodeString(-15205, -26081);
        cache[4898] = decodeString(-15208, -26607);
        cache[4899] = decodeString(-15207, -18698);
        cache[4900] = decodeString(-15202, 27468);
        cache[4901] = decodeString(-15201, 24159);
        cache[4902] = decodeString(-15204, 7151);
        cache[4903] = decodeString(-15203, 11546);
        cache[4904] = decodeString(-15214, 12624);
        cache[4905] = decodeString(-15213, 17554);
        cache[4906] = decodeString(-15216, -21799);
        cache[4907] = decodeString(-15215, 29496);
        cache[4908] = decodeString(-15210, -31811);
        cache[4909] = decodeString(-15209, -26419);
        cache[4910] = decodeString(-15212, 31167);
        cache[4911] = decodeString(-15211, -14297);
        cache[4912] = decodeString(-15222, -6519);
        cache[4913] = decodeString(-15221, 2405);
        cache[4914] = decodeString(-15224, 1511);
        cache[4915] = decodeString(-15223, -854);
        cache[4916] = decodeString(-15218, -32309);
        cache[4917] = decodeString(-15217, -17940);
        cache[4918] = decodeString(-15220, -15090);
        cache[4919] = decodeString(-15219, -12001);
        cache[4920] = decodeString(-15230, -24482);
        cache[4921] = decodeString(-15229, -11840);
        cache[4922] = decodeString(-15232, 8513);
        cache[4923] = decodeString(-15231, -31217);
        cache[4924] = decodeString(-15226, 4691);
        cache[4925] = decodeString(-15225, 13240);
        cache[4926] = decodeString(-15228, -4665);
        cache[4927] = decodeString(-15227, 25996);
        cache[4928] = decodeString(-15110, 17873);
        cache[4929] = decodeString(-15109, 7559);
        cache[4930] = decodeString(-15112, -9107);
        cache[4931] = decodeString(-15111, 19568);
        cache[4932] = decodeString(-15106, -3093);
        cache[4933] = decodeString(-15105, -453);
        cache[4934] = decodeString(-15108, -32137);
        cache[4935] = decodeString(-15107, 13345);
        cache[4936] = decodeString(-15118, -8911);
        cache[4937] = decodeString(-15117, 26611);
        cache[4938] = decodeString(-15120, -30395);
        cache[4939] = decodeString(-15119, -10644);
        cache[4940] = decodeString(-15114, -3308);
        cache[4941] = decodeString(-15113, 31274);
        cache[4942] = decodeString(-15116, -11977);
        cache[4943] = decodeString(-15115, 27671);
        cache[4944] = decodeString(-15126, -16310);
        cache[4945] = decodeString(-15125, 28958);
        cache[4946] = decodeString(-15128, -1021);
        cache[4947] = decodeString(-15127, -31598);
        cache[4948] = decodeString(-15122, 22);
        cache[4949] = decodeString(-15121, 30926);
        cache[4950] = decodeString(-15124, 15513);
        cache[4951] = decodeString(-15123, 11753);
        cache[4952] = decodeString(-15134, 4443);
        cache[4953] = decodeString(-15133, 6994);
        cache[4954] = decodeString(-15136, -11669);
        cache[4955] = decodeString(-15135, 23830);
        cache[4956] = decodeString(-15130, -3354);
        cache[4957] = decodeString(-15129, -6158);
        cache[4958] = decodeString(-15132, -5594);
        cache[4959] = decodeString(-15131, 29706);
        cache[4960] = decodeString(-15142, -5287);
        cache[4961] = decodeString(-15141, 23194);
        cache[4962] = decodeString(-15144, -14731);
        cache[4963] = decodeString(-15143, -17741);
        cache[4964] = decodeString(-15138, -17195);
        cache[4965] = decodeString(-15137, -24280);
        cache[4966] = decodeString(-15140, 7047);
        cache[4967] = decodeString(-15139, 19270);
        cache[4968] = decodeString(-15150, -8522);
        cache[4969] = decodeString(-15149, -4532);
        cache[4970] = decodeString(-15152, 14935);
        cache[4971] = decodeString(-15151, -24361);
        cache[4972] = decodeString(-15146, 12548);
        cache[4973] = decodeString(-15145, -4806);
        cache[4974] = decodeString(-15148, 21492);
        cache[4975] = decodeString(-15147, 3919);
        cache[4976] = decodeString(-15158, 23971);
        cache[4977] = decodeString(-15157, 10442);
        cache[4978] = decodeString(-15160, 26609);
        cache[4979] = decodeString(-15159, 8359);
        cache[4980] = decodeString(-15154, -30549);
        cache[4981] = decodeString(-15153, 1466);
        cache[4982] = decodeString(-15156, 14016);
        cache[4983] = decodeString(-15155, 10905);
        cache[4984] = decodeString(-15166, 16691);
        cache[4985] = decodeString(-15165, -7502);
        cache[4986] = decodeString(-15168, 32414);
        cache[4987] = decodeString(-15167, -21464);
        cache[4988] = decodeString(-15162, 16307);
        cache[4989] = decodeString(-15161, -24267);
        cache[4990] = decodeString(-15164, 24953);
        cache[4991] = decodeString(-15163, -1789);
        cache[4992] = decodeString(-15302, -17821);
        cache[4993] = decodeString(-15301, -15205);
        cache[4994] = decodeString(-15304, 19086);
        cache[4995] = decodeString(-15303, -31001);
        cache[4996] = decodeString(-15298, 4174);
        cache[4997] = decodeString(-15297, 19794);
        cache[4998] = decodeString(-15300, -15777);
        cache[4999] = decodeString(-15299, 16511);
        cache[5000] = decodeString(-15310, 18102);
        cache[5001] = decodeString(-15309, 5529);
        cache[5002] = decodeString(-15312, 31357);
        cache[5003] = decodeString(-15311, 17219);
        cache[5004] = decodeString(-15306, 15268);
        cache[5005] = decodeString(-15305, 16646);
        cache[5006] = decodeString(-15308, -24756);
        cache[5007] = decodeString(-15307, -7132);
        cache[5008] = decodeString(-15318, -6859);
        cache[5009] = decodeString(-15317, 24021);
        cache[5010] = decodeString(-15320, 2785);
        cache[5011] = decodeString(-15319, -24553);
        cache[5012] = decodeString(-15314, 6248);
        cache[5013] = decodeString(-15313, 30523);
        cache[5014] = decodeString(-15316, 24455);
        cache[5015] = decodeString(-15315, -21973);
        cache[5016] = decodeString(-15326, -31976);
        cache[5017] = decodeString(-15325, 31457);
        cache[5018] = decodeString(-15328, -13274);
        cache[5019] = decodeString(-15327, -22313);
        cache[5020] = decodeString(-15322, -16109);
        cache[5021] = decodeString(-15321, -17906);
        cache[5022] = decodeString(-15324, -10967);
        cache[5023] = decodeString(-15323, 10726);
        cache[5024] = decodeString(-15334, -9273);
        cache[5025] = decodeString(-15333, 25605);
        cache[5026] = decodeString(-15336, -11391);
        cache[5027] = decodeString(-15335, 7005);
        cache[5028] = decodeString(-15330, -8269);
        cache[5029] = decodeString(-15329, -18106);
        cache[5030] = decodeString(-15332, -17128);
        cache[5031] = decodeString(-15331, -23041);
        cache[5032] = decodeString(-15342, -8290);
        cache[5033] = decodeString(-15341, -17752);
        cache[5034] = decodeString(-15344, 785);
        cache[5035] = decodeString(-15343, 27920);
        cache[5036] = decodeString(-15338, 29199);
        cache[5037] = decodeString(-15337, -15575);
        cache[5038] = decodeString(-15340, 12904);
        cache[5039] = decodeString(-15339, -8194);
        cache[5040] = decodeString(-15350, 2120);
        cache[5041] = decodeString(-15349, -25255);
        cache[5042] = decodeString(-15352, 4714);
        cache[5043] = decodeString(-15351, 15737);
        cache[5044] = decodeString(-15346, -10447);
        cache[5045] = decodeString(-15345, -25462);
        cache[5046] = decodeString(-15348, -16660);
        cache[5047] = decodeString(-15347, -11357);
        cache[5048] = decodeString(-15358, -24563);
        cache[5049] = decodeString(-15357, 3503);
        cache[5050] = decodeString(-15360, 9012);
        cache[5051] = decodeString(-15359, -15079);
        cache[5052] = decodeString(-15354, 26024);
        cache[5053] = decodeString(-15353, -25601);
        cache[5054] = decodeString(-15356, 27782);
        cache[5055] = decodeString(-15355, 4790);
        cache[5056] = decodeString(-15238, 22241);
        cache[5057] = decodeString(-15237, -11756);
        cache[5058] = decodeString(-15240, 1200);
        cache[5059] = decodeString(-15239, 27873);
        cache[5060] = decodeString(-15234, 26924);
        cache[5061] = decodeString(-15233, 611);
        cache[5062] = decodeString(-15236, -6809);
        cache[5063] = decodeString(-15235, -4834);
        cache[5064] = decodeString(-15246, -20438);
        cache[5065] = decodeString(-15245, -30190);
        cache[5066] = decodeString(-15248, -19911);
        cache[5067] = decodeString(-15247, 23916);
        cache[5068] = decodeString(-15242, 22630);
        cache[5069] = decodeString(-15241, -19295);
        cache[5070] = decodeString(-15244, 3786);
        cache[5071] = decodeString(-15243, 31014);
        cache[5072] = decodeString(-15254, 9550);
        cache[5073] = decodeString(-15253, -11486);
        cache[5074] = decodeString(-15256, 9894);
        cache[5075] = decodeString(-15255, -954);
        cache[5076] = decodeString(-15250, -21244);
        cache[5077] = decodeString(-15249, 28455);
        cache[5078] = decodeString(-15252, 24993);
        cache[5079] = decodeString(-15251, -19737);
        cache[5080] = decodeString(-15262, -11386);
        cache[5081] = decodeString(-15261, -16853);
        cache[5082] = decodeString(-15264, -20690);
        cache[5083] = decodeString(-15263, -2833);
        cache[5084] = decodeString(-15258, 7420);
        cache[5085] = decodeString(-15257, 14695);
        cache[5086] = decodeString(-15260, 24467);
        cache[5087] = decodeString(-15259, 231);
        cache[5088] = decodeString(-15270, -27894);
        cache[5089] = decodeString(-15269, -27721);
        cache[5090] = decodeString(-15272, 3820);
        cache[5091] = decodeString(-15271, -12769);
        cache[5092] = decodeString(-15266, 18113);
        cache[5093] = decodeString(-15265, 12041);
        cache[5094] = decodeString(-15268, 11955);
        cache[5095] = decodeString(-15267, 11985);
        cache[5096] = decodeString(-15278, -23756);
        cache[5097] = decodeString(-15277, -31849);
        cache[5098] = decodeString(-15280, 1320);
        cache[5099] = decodeString(-15279, 31429);
        cache[5100] = decodeString(-15274, 32007);
        cache[5101] = decodeString(-15273, 22761);
        cache[5102] = decodeString(-15276, 9101);
        cache[5103] = decodeString(-15275, 19036);
        cache[5104] = decodeString(-15286, 11064);
        cache[5105] = decodeString(-15285, -28648);
        cache[5106] = decodeString(-15288, 24604);
        cache[5107] = decodeString(-15287, -9944);
        cache[5108] = decodeString(-15282, 15757);
        cache[5109] = decodeString(-15281, 24408);
        cache[5110] = decodeString(-15284, 22306);
        cache[5111] = decodeString(-15283, 30015);
        cache[5112] = decodeString(-15294, -22532);
        cache[5113] = decodeString(-15293, 9075);
        cache[5114] = decodeString(-15296, -21468);
        cache[5115] = decodeString(-15295, 4139);
        cache[5116] = decodeString(-15290, -5781);
        cache[5117] = decodeString(-15289, -27010);
        cache[5118] = decodeString(-15292, -20452);
        cache[5119] = decodeString(-15291, -25591);
        cache[5120] = decodeString(-15430, -7678);
        cache[5121] = decodeString(-15429, -6416);
        cache[5122] = decodeString(-15432, -11250);
        cache[5123] = decodeString(-15431, 7040);
        cache[5124] = decodeString(-15426, -12347);
        cache[5125] = decodeString(-15425, 23415);
        cache[5126] = decodeString(-15428, 12359);
        cache[5127] = decodeString(-15427, 18595);
        cache[5128] = decodeString(-15438, -21761);
        cache[5129] = decodeString(-15437, 14894);
        cache[5130] = decodeString(-15440, 15329);
        cache[5131] = decodeString(-15439, 3432);
        cache[5132] = decodeString(-15434, -2994);
        cache[5133] = decodeString(-15433, -291);
        cache[5134] = decodeString(-15436, -9264);
        cache[5135] = decodeString(-15435, 4319);
        cache[5136] = decodeString(-15446, 4436);
        cache[5137] = decodeString(-15445, -19994);
        cache[5138] = decodeString(-15448, -13774);
        cache[5139] = decodeString(-15447, 22446);
        cache[5140] = decodeString(-15442, 12008);
        cache[5141] = decodeString(-15441, -19517);
        cache[5142] = decodeString(-15444, -987);
        cache[5143] = decodeString(-15443, 27802);
        cache[5144] = decodeString(-15454, -17072);
        cache[5145] = decodeString(-15453, -13436);
        cache[5146] = decodeString(-15456, 174);
        cache[5147] = decodeString(-15455, 3335);
        cache[5148] = decodeString(-15450, 21063);
        cache[5149] = decodeString(-15449, -21595);
        cache[5150] = decodeString(-15452, 21032);
        cache[5151] = decodeString(-15451, -5828);
        cache[5152] = decodeString(-15462, -31780);
        cache[5153] = decodeString(-15461, -29659);
        cache[5154] = decodeString(-15464, -18885);
        cache[5155] = decodeString(-15463, -32637);
        cache[5156] = decodeString(-15458, -23695);
        cache[5157] = decodeString(-15457, 11762);
        cache[5158] = decodeString(-15460, -15493);
        cache[5159] = decodeString(-15459, 2179);
        cache[5160] = decodeString(-15470, 18661);
        cache[5161] = decodeString(-15469, 31351);
        cache[5162] = decodeString(-15472, 18687);
        cache[5163] = decodeString(-15471, 13909);
        cache[5164] = decodeString(-15466, -18624);
        cache[5165] = decodeString(-15465, 9440);
        cache[5166] = decodeString(-15468, -22760);
        cache[5167] = decodeString(-15467, 16124);
        cache[5168] = decodeString(-15478, -22913);
        cache[5169] = decodeString(-15477, -27574);
        cache[5170] = decodeString(-15480, 17683);
        cache[5171] = decodeString(-15479, -536);
        cache[5172] = decodeString(-15474, 31621);
        cache[5173] = decodeString(-15473, -19782);
        cache[5174] = decodeString(-15476, 26385);
        cache[5175] = decodeString(-15475, -27560);
        cache[5176] = decodeString(-15486, -18075);
        cache[5177] = decodeString(-15485, -20726);
        cache[5178] = decodeString(-15488, 30037);
        cache[5179] = decodeString(-15487, -10140);
        cache[5180] = decodeString(-15482, -30758);
        cache[5181] = decodeString(-15481, 14765);
        cache[5182] = decodeString(-15484, 8791);
        cache[5183] = decodeString(-15483, -17362);
        cache[5184] = decodeString(-15366, -9436);
        cache[5185] = decodeString(-15365, 10774);
        cache[5186] = decodeString(-15368, -54);
        cache[5187] = decodeString(-15367, -1301);
        cache[5188] = decodeString(-15362, 7505);
        cache[5189] = decodeString(-15361, -8577);
        cache[5190] = decodeString(-15364, 18329);
        cache[5191] = decodeString(-15363, -12996);
        cache[5192] = decodeString(-15374, 21329);
        cache[5193] = decodeString(-15373, -186);
        cache[5194] = decodeString(-15376, -6035);
        cache[5195] = decodeString(-15375, -22054);
        cache[5196] = decodeString(-15370, -25403);
        cache[5197] = decodeString(-15369, 29362);
        cache[5198] = decodeString(-15372, 11089);
        cache[5199] = decodeString(-15371, 4395);
        cache[5200] = decodeString(-15382, 21856);
        cache[5201] = decodeString(-15381, 22892);
        cache[5202] = decodeString(-15384, 14936);
        cache[5203] = decodeString(-15383, -2007);
        cache[5204] = decodeString(-15378, -16392);
        cache[5205] = decodeString(-15377, -30369);
        cache[5206] = decodeString(-15380, -1619);
        cache[5207] = decodeString(-15379, 9235);
        cache[5208] = decodeString(-15390, -29163);
        cache[5209] = decodeString(-15389, 9874);
        cache[5210] = decodeString(-15392, -5625);
        cache[5211] = decodeString(-15391, -26776);
        cache[5212] = decodeString(-15386, 11241);
        cache[5213] = decodeString(-15385, -14259);
        cache[5214] = decodeString(-15388, 32723);
        cache[5215] = decodeString(-15387, -16992);
        cache[5216] = decodeString(-15398, -7108);
        cache[5217] = decodeString(-15397, 21380);
        cache[5218] = decodeString(-15400, -27792);
        cache[5219] = decodeString(-15399, 6938);
        cache[5220] = decodeString(-15394, 30591);
        cache[5221] = decodeString(-15393, -940);
        cache[5222] = decodeString(-15396, 26936);
        cache[5223] = decodeString(-15395, -16282);
        cache[5224] = decodeString(-15406, 15899);
        cache[5225] = decodeString(-15405, 12597);
        cache[5226] = decodeString(-15408, -20420);
        cache[5227] = decodeString(-15407, -20608);
        cache[5228] = decodeString(-15402, -8313);
        cache[5229] = decodeString(-15401, 17155);
        cache[5230] = decodeString(-15404, -21220);
        cache[5231] = decodeString(-15403, 14510);
        cache[5232] = decodeString(-15414, -16803);
        cache[5233] = decodeString(-15413, 3333);
        cache[5234] = decodeString(-15416, 23490);
        cache[5235] = decodeString(-15415, 8237);
        cache[5236] = decodeString(-15410, -25881);
        cache[5237] = decodeString(-15409, 19407);
        cache[5238] = decodeString(-15412, 19246);
        cache[5239] = decodeString(-15411, 16280);
        cache[5240] = decodeString(-15422, 1639);
        cache[5241] = decodeString(-15421, -15672);
        cache[5242] = decodeString(-15424, 2819);
        cache[5243] = decodeString(-15423, -714);
        cache[5244] = decodeString(-15418, -11512);
        cache[5245] = decodeString(-15417, -31907);
        cache[5246] = decodeString(-15420, 3938);
        cache[5247] = decodeString(-15419, 19910);
        cache[5248] = decodeString(-15558, 26479);
        cache[5249] = decodeString(-15557, 1837);
        cache[5250] = decodeString(-15560, 24099);
        cache[5251] = decodeString(-15559, 26389);
        cache[5252] = decodeString(-15554, -22139);
        cache[5253] = decodeString(-15553, -21559);
        cache[5254] = decodeString(-15556, -5723);
        cache[5255] = decodeString(-15555, -32553);
        cache[5256] = decodeString(-15566, 19708);
        cache[5257] = decodeString(-15565, 14976);
        cache[5258] = decodeString(-15568, 5460);
        cache[5259] = decodeString(-15567, -11634);
        cache[5260] = decodeString(-15562, 22365);
        cache[5261] = decodeString(-15561, 19449);
        cache[5262] = decodeString(-15564, 18395);
        cache[5263] = decodeString(-15563, 8164);
        cache[5264] = decodeString(-15574, 26040);
        cache[5265] = decodeString(-15573, 17696);
        cache[5266] = decodeString(-15576, 3737);
        cache[5267] = decodeString(-15575, -4044);
        cache[5268] = decodeString(-15570, -4652);
        cache[5269] = decodeString(-15569, 867);
        cache[5270] = decodeString(-15572, 31372);
        cache[5271] = decodeString(-15571, -5602);
        cache[5272] = decodeString(-15582, -10689);
        cache[5273] = decodeString(-15581, 12701);
        cache[5274] = decodeString(-15584, 7644);
        cache[5275] = decodeString(-15583, 10798);
        cache[5276] = decodeString(-15578, 25533);
        cache[5277] = decodeString(-15577, 4920);
        cache[5278] = decodeString(-15580, -25940);
        cache[5279] = decodeString(-15579, -32316);
        cache[5280] = decodeString(-15590, -30090);
        cache[5281] = decodeString(-15589, 28972);
        cache[5282] = decodeString(-15592, 6743);
        cache[5283] = decodeString(-15591, 980);
        cache[5284] = decodeString(-15586, -13369);
        cache[5285] = decodeString(-15585, -31762);
        cache[5286] = decodeString(-15588, 13319);
        cache[5287] = decodeString(-15587, 25759);
        cache[5288] = decodeString(-15598, 2335);
        cache[5289] = decodeString(-15597, 27719);
        cache[5290] = decodeString(-15600, -18035);
        cache[5291] = decodeString(-15599, 15175);
        cache[5292] = decodeString(-15594, 14955);
        cache[5293] = decodeString(-15593, -4481);
        cache[5294] = decodeString(-15596, 8121);
        cache[5295] = decodeString(-15595, 21934);
        cache[5296] = decodeString(-15606, -16889);
        cache[5297] = decodeString(-15605, 17741);
        cache[5298] = decodeString(-15608, 18825);
        cache[5299] = decodeString(-15607, -30166);
        cache[5300] = decodeString(-15602, 3279);
        cache[5301] = decodeString(-15601, 11868);
        cache[5302] = decodeString(-15604, -15289);
        cache[5303] = decodeString(-15603, 32758);
        cache[5304] = decodeString(-15614, 6545);
        cache[5305] = decodeString(-15613, 27089);
        cache[5306] = decodeString(-15616, -3670);
        cache[5307] = decodeString(-15615, 18669);
        cache[5308] = decodeString(-15610, 27292);
        cache[5309] = decodeString(-15609, 13749);
        cache[5310] = decodeString(-15612, 19396);
        cache[5311] = decodeString(-15611, -17198);
        cache[5312] = decodeString(-15494, -4744);
        cache[5313] = decodeString(-15493, 29963);
        cache[5314] = decodeString(-15496, -26677);
        cache[5315] = decodeString(-15495, 6980);
        cache[5316] = decodeString(-15490, 3207);
        cache[5317] = decodeString(-15489, 932);
        cache[5318] = decodeString(-15492, -4724);
        cache[5319] = decodeString(-15491, -6593);
        cache[5320] = decodeString(-15502, -8990);
        cache[5321] = decodeString(-15501, -5376);
        cache[5322] = decodeString(-15504, 3583);
        cache[5323] = decodeString(-15503, 32415);
        cache[5324] = decodeString(-15498, -24605);
        cache[5325] = decodeString(-15497, 10010);
        cache[5326] = decodeString(-15500, 18285);
        cache[5327] = decodeString(-15499, 13335);
        cache[5328] = decodeString(-15510, 12442);
        cache[5329] = decodeString(-15509, 7106);
        cache[5330] = decodeString(-15512, -25445);
        cache[5331] = decodeString(-15511, -4109);
        cache[5332] = decodeString(-15506, 4187);
        cache[5333] = decodeString(-15505, -23033);
        cache[5334] = decodeString(-15508, -28030);
        cache[5335] = decodeString(-15507, 27788);
        cache[5336] = decodeString(-15518, -14727);
        cache[5337] = decodeString(-15517, -18875);
        cache[5338] = decodeString(-15520, 26043);
        cache[5339] = decodeString(-15519, -9992);
        cache[5340] = decodeString(-15514, -29044);
        cache[5341] = decodeString(-15513, 25673);
        cache[5342] = decodeString(-15516, -10572);
        cache[5343] = decodeString(-15515, 4369);
        cache[5344] = decodeString(-15526, -4548);
        cache[5345] = decodeString(-15525, 11224);
        cache[5346] = decodeString(-15528, 30380);
        cache[5347] = decodeString(-15527, -17464);
        cache[5348] = decodeString(-15522, -19732);
        cache[5349] = decodeString(-15521, -11880);
        cache[5350] = decodeString(-15524, -18233);
        cache[5351] = decodeString(-15523, 16634);
        cache[5352] = decodeString(-15534, -16713);
        cache[5353] = decodeString(-15533, -30418);
        cache[5354] = decodeString(-15536, -14800);
        cache[5355] = decodeString(-15535, -3216);
        cache[5356] = decodeString(-15530, -11099);
        cache[5357] = decodeString(-15529, -18163);
        cache[5358] = decodeString(-15532, 28352);
        cache[5359] = decodeString(-15531, -12733);
        cache[5360] = decodeString(-15542, 14346);
        cache[5361] = decodeString(-15541, 30034);
        cache[5362] = decodeString(-15544, -5640);
        cache[5363] = decodeString(-15543, -29652);
        cache[5364] = decodeString(-15538, 20322);
        cache[5365] = decodeString(-15537, -6101);
        cache[5366] = decodeString(-15540, 30756);
        cache[5367] = decodeString(-15539, 5261);
        cache[5368] = decodeString(-15550, 9040);
        cache[5369] = decodeString(-15549, -6274);
        cache[5370] = decodeString(-15552, 10655);
        cache[5371] = decodeString(-15551, -18656);
        cache[5372] = decodeString(-15546, -8746);
        cache[5373] = decodeString(-15545, -21440);
        cache[5374] = decodeString(-15548, -18420);
        cache[5375] = decodeString(-15547, 12552);
        cache[5376] = decodeString(-15686, -4784);
        cache[5377] = decodeString(-15685, 467);
        cache[5378] = decodeString(-15688, 30311);
        cache[5379] = decodeString(-15687, -25181);
        cache[5380] = decodeString(-15682, 3834);
        cache[5381] = decodeString(-15681, -18452);
        cache[5382] = decodeString(-15684, 29579);
        cache[5383] = decodeString(-15683, -23076);
        cache[5384] = decodeString(-15694, 6186);
        cache[5385] = decodeString(-15693, 6260);
        cache[5386] = decodeString(-15696, 16435);
        cache[5387] = decodeString(-15695, -7032);
        cache[5388] = decodeString(-15690, 18034);
        cache[5389] = decodeString(-15689, -15654);
        cache[5390] = decodeString(-15692, 6555);
        cache[5391] = decodeString(-15691, 133);
        cache[5392] = decodeString(-15702, -15100);
        cache[5393] = decodeString(-15701, 13321);
        cache[5394] = decodeString(-15704, -4524);
        cache[5395] = decodeString(-15703, -28273);
        cache[5396] = decodeString(-15698, -21468);
        cache[5397] = decodeString(-15697, -32089);
        cache[5398] = decodeString(-15700, 18933);
        cache[5399] = decodeString(-15699, -945);
        cache[5400] = decodeString(-15710, 18155);
        cache[5401] = decodeString(-15709, 8143);
        cache[5402] = decodeString(-15712, 7606);
        cache[5403] = decodeString(-15711, -32688);
        cache[5404] = decodeString(-15706, -14365);
        cache[5405] = decodeString(-15705, -26581);
        cache[5406] = decodeString(-15708, -24920);
        cache[5407] = decodeString(-15707, -12675);
        cache[5408] = decodeString(-15718, -22706);
        cache[5409] = decodeString(-15717, -9179);
        cache[5410] = decodeString(-15720, 7622);
        cache[5411] = decodeString(-15719, -12223);
        cache[5412] = decodeString(-15714, -8184);
        cache[5413] = decodeString(-15713, 5468);
        cache[5414] = decodeString(-15716, 30906);
        cache[5415] = decodeString(-15715, 5957);
        cache[5416] = decodeString(-15726, 13948);
        cache[5417] = decodeString(-15725, 31117);
        cache[5418] = decodeString(-15728, 16672);
        cache[5419] = decodeString(-15727, 25956);
        cache[5420] = decodeString(-15722, -4965);
        cache[5421] = decodeString(-15721, 25572);
        cache[5422] = decodeString(-15724, -24343);
        cache[5423] = decodeString(-15723, -17501);
        cache[5424] = decodeString(-15734, -7091);
        cache[5425] = decodeString(-15733, 26934);
        cache[5426] = decodeString(-15736, -32204);
        cache[5427] = decodeString(-15735, -24618);
        cache[5428] = decodeString(-15730, 23913);
        cache[5429] = decodeString(-15729, -9361);
        cache[5430] = decodeString(-15732, 9172);
        cache[5431] = decodeString(-15731, -3776);
        cache[5432] = decodeString(-15742, -13091);
        cache[5433] = decodeString(-15741, -8542);
        cache[5434] = decodeString(-15744, -2550);
        cache[5435] = decodeString(-15743, -31787);
        cache[5436] = decodeString(-15738, -10287);
        cache[5437] = decodeString(-15737, 24438);
        cache[5438] = decodeString(-15740, -15258);
        cache[5439] = decodeString(-15739, -28014);
        cache[5440] = decodeString(-15622, -8726);
        cache[5441] = decodeString(-15621, -32220);
        cache[5442] = decodeString(-15624, -14385);
        cache[5443] = decodeString(-15623, -4929);
        cache[5444] = decodeString(-15618, -8414);
        cache[5445] = decodeString(-15617, -7662);
        cache[5446] = decodeString(-15620, 21048);
        cache[5447] = decodeString(-15619, -14479);
        cache[5448] = decodeString(-15630, 21763);
        cache[5449] = decodeString(-15629, 13122);
        cache[5450] = decodeString(-15632, -14469);
        cache[5451] = decodeString(-15631, 32008);
        cache[5452] = decodeString(-15626, -23995);
        cache[5453] = decodeString(-15625, -15354);
        cache[5454] = decodeString(-15628, -2061);
        cache[5455] = decodeString(-15627, 9263);
        cache[5456] = decodeString(-15638, 15834);
        cache[5457] = decodeString(-15637, 26227);
        cache[5458] = decodeString(-15640, -14463);
        cache[5459] = decodeString(-15639, 3555);
        cache[5460] = decodeString(-15634, 18373);
        cache[5461] = decodeString(-15633, 2769);
        cache[5462] = decodeString(-15636, 8861);
        cache[5463] = decodeString(-15635, 25053);
        cache[5464] = decodeString(-15646, 7655);
        cache[5465] = decodeString(-15645, -18331);
        cache[5466] = decodeString(-15648, 19141);
        cache[5467] = decodeString(-15647, 20982);
        cache[5468] = decodeString(-15642, -6145);
        cache[5469] = decodeString(-15641, 32646);
        cache[5470] = decodeString(-15644, 7939);
        cache[5471] = decodeString(-15643, -3829);
        cache[5472] = decodeString(-15654, -15345);
        cache[5473] = decodeString(-15653, 2307);
        cache[5474] = decodeString(-15656, -5187);
        cache[5475] = decodeString(-15655, -15120);
        cache[5476] = decodeString(-15650, -17945);
        cache[5477] = decodeString(-15649, -2671);
        cache[5478] = decodeString(-15652, -5166);
        cache[5479] = decodeString(-15651, -20018);
        cache[5480] = decodeString(-15662, -9075);
        cache[5481] = decodeString(-15661, 1874);
        cache[5482] = decodeString(-15664, 1126);
        cache[5483] = decodeString(-15663, -14315);
        cache[5484] = decodeString(-15658, -11060);
        cache[5485] = decodeString(-15657, 21491);
        cache[5486] = decodeString(-15660, -27250);
        cache[5487] = decodeString(-15659, 25468);
        cache[5488] = decodeString(-15670, 13013);
        cache[5489] = decodeString(-15669, -12521);
        cache[5490] = decodeString(-15672, -11570);
        cache[5491] = decodeString(-15671, 21381);
        cache[5492] = decodeString(-15666, -19843);
        cache[5493] = decodeString(-15665, 21145);
        cache[5494] = decodeString(-15668, 1273);
        cache[5495] = decodeString(-15667, 24408);
        cache[5496] = decodeString(-15678, 14020);
        cache[5497] = decodeString(-15677, -8088);
        cache[5498] = decodeString(-15680, 16556);
        cache[5499] = decodeString(-15679, 12650);
        cache[5500] = decodeString(-15674, 3472);
        cache[5501] = decodeString(-15673, -31782);
        cache[5502] = decodeString(-15676, -29182);
        cache[5503] = decodeString(-15675, -25429);
        cache[5504] = decodeString(-15814, 13881);
        cache[5505] = decodeString(-15813, -18139);
        cache[5506] = decodeString(-15816, 9605);
        cache[5507] = decodeString(-15815, -996);
        cache[5508] = decodeString(-15810, -26779);
        cache[5509] = decodeString(-15809, -5462);
        cache[5510] = decodeString(-15812, -26454);
        cache[5511] = decodeString(-15811, -2837);
        cache[5512] = decodeString(-15822, -17073);
        cache[5513] = decodeString(-15821, -29998);
        cache[5514] = decodeString(-15824, -6293);
        cache[5515] = decodeString(-15823, -18573);
        cache[5516] = decodeString(-15818, -21924);
        cache[5517] = decodeString(-15817, -30660);
        cache[5518] = decodeString(-15820, 20897);
        cache[5519] = decodeString(-15819, 24368);
        cache[5520] = decodeString(-15830, -18053);
        cache[5521] = decodeString(-15829, -18120);
        cache[5522] = decodeString(-15832, 4535);
        cache[5523] = decodeString(-15831, -29533);
        cache[5524] = decodeString(-15826, -144);
        cache[5525] = decodeString(-15825, 22758);
        cache[5526] = decodeString(-15828, -20493);
        cache[5527] = decodeString(-15827, 21431);
        cache[5528] = decodeString(-15838, -26245);
        cache[5529] = decodeString(-15837, 25577);
        cache[5530] = decodeString(-15840, 6417);
        cache[5531] = decodeString(-15839, -9193);
        cache[5532] = decodeString(-15834, 26457);
        cache[5533] = decodeString(-15833, 27195);
        cache[5534] = decodeString(-15836, -17770);
        cache[5535] = decodeString(-15835, -18055);
        cache[5536] = decodeString(-15846, 366);
        cache[5537] = decodeString(-15845, -123);
        cache[5538] = decodeString(-15848, -20229);
        cache[5539] = decodeString(-15847, 4010);
        cache[5540] = decodeString(-15842, -21840);
        cache[5541] = decodeString(-15841, -5226);
        cache[5542] = decodeString(-15844, 15119);
        cache[5543] = decodeString(-15843, 3066);
        cache[5544] = decodeString(-15854, 30490);
        cache[5545] = decodeString(-15853, 24291);
        cache[5546] = decodeString(-15856, -17677);
        cache[5547] = decodeString(-15855, 26777);
        cache[5548] = decodeString(-15850, 17103);
        cache[5549] = decodeString(-15849, -15865);
        cache[5550] = decodeString(-15852, 2342);
        cache[5551] = decodeString(-15851, -29453);
        // This is the last slot written. The range 4517 to 5552 covers 1036 slots, so the cache
        // needs a length of at least 5553, or this line throws ArrayIndexOutOfBoundsException.
        cache[5552] = decodeString(-15862, 19825);
    }

    /**
     * Returns the Class for a table entry and loads it by name on the first call only. Later calls
     * return the cached Class without going back to Class.forName.
     */
    private static Class resolveClass(long key, long nonce) {
        int encodedIndex = decodeStringAt(key, nonce);
        Object cacheEntry = cache[encodedIndex];
        try {
            if (cacheEntry instanceof String) {
                Class resolvedClass = Class.forName(encodedStrings[encodedIndex]);
                cache[encodedIndex] = resolvedClass;
                return resolvedClass;
            }
        } catch (Exception e) {
            // Only the exception text survives here, because the original exception is not kept as
            // the cause. A class that cannot be loaded leaves the slot as a string, so the next
            // call tries again.
            throw new RuntimeException(e.toString());
        }
        return (Class) cacheEntry;
    }

    /**
     * Returns the first declared field whose name matches and whose type is the identical Class.
     * Inherited fields are not seen here, and there is no match on assignable types.
     */
    private static Field findDeclaredField(Class clazz, String name, Class type) {
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals(name) && (field.getType() == type)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Searches the class itself, then each superinterface depth first in getInterfaces order. It
     * returns null rather than throwing when nothing matches, and does not walk superclasses.
     */
    private static Field findField(Class clazz, String name, Class type) {
        Field field = findDeclaredField(clazz, name, type);
        if (field != null) {
            return field;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                field = findField(interfaces[i], name, type);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a field descriptor to a Field on first use and caches it in place of the descriptor
     * string. The descriptor is the owner class id, the name and the type id, separated by '\b',
     * with no separator after the type id. For example "C\bf\bT" names field f of type T in C.
     */
    public static Field resolveField(long key, long nonce) {
        int encodedIndex = decodeStringAt(key, nonce);
        Object cacheEntry = cache[encodedIndex];
        if (cacheEntry instanceof String) {
            // descriptor: owner class id, field name and type id, separated by '\b'
            int i0 = 0;
            int i1 = 0;
            String encodedString = encodedStrings[encodedIndex];
            i1 = encodedString.indexOf(8);
            String classcode = encodedString.substring(i0, i1);
            // Class ids are base-36 text, so "z" parses as 35 and "10" as 36. Text that is not
            // base 36 throws NumberFormatException. A descriptor with fewer than two '\b' fails in
            // substring with a negative end index.
            Class clazz0 = resolveClass(Long.parseLong(classcode, 36), 0);
            Class clazz = clazz0;
            i0 = i1 + 1;
            i1 = encodedString.indexOf(8, i0);
            String name = encodedString.substring(i0, i1);
            i0 = i1 + 1;
            String typecode = encodedString.substring(i0);
            Class type = resolveClass(Long.parseLong(typecode, 36), 0);
            // For each class in the chain, the declared fields are checked before the interfaces.
            // So a field on the class hides a same-named interface constant of the same type. The
            // type must match exactly, and a field of a subtype is not accepted.
            while (true) {
                Field field = findDeclaredField(clazz, name, type);
                if (field != null) {
                    cache[encodedIndex] = field;
                    return field;
                }
                Class[] interfaces = clazz.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        field = findField(interfaces[i], name, type);
                        if (field != null) {
                            cache[encodedIndex] = field;
                            return field;
                        }
                    }
                }
                // Only a class named java.lang.Object ends the search with an error. The owner
                // name in the message is the class originally asked for, not the class where the
                // walk stopped.
                if (clazz.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException in ");
                    sb.append(clazz0.getName());
                    sb.append(' ');
                    sb.append(type.getName());
                    sb.append(' ');
                    sb.append(name);
                    throw new RuntimeException(sb.toString());
                }
                clazz = clazz.getSuperclass();
                // Interfaces and primitive types have no superclass, so the walk switches to the
                // class resolved from this fixed id. That id must eventually reach
                // java.lang.Object, or this loop never ends.
                if (clazz == null) {
                    clazz = resolveClass(116166304348631L, 0);
                }
            }
        }
        return (Field) cacheEntry;
    }

    /**
     * Matches the name, the exact return type and each parameter type by identity. Requiring the
     * exact return type tells a method apart from a bridge method with the same parameters. When
     * several methods still match, the first in getDeclaredMethods order is returned, and that
     * order is not specified.
     */
    private static Method findDeclaredMethod(Class clazz, String name, Class returnType, int parameterCount, Class[] parameterTypes) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equals(name) && (method.getReturnType() == returnType)) {
                Class[] methodParameterTypes = method.getParameterTypes();
                // Checking the length first keeps the loop below from indexing past
                // methodParameterTypes.
                if (methodParameterTypes.length != parameterCount) {
                    continue;
                }
                boolean argsMatch = true;
                for (int i = 0; i < parameterCount; i++) {
                    if (methodParameterTypes[i] != parameterTypes[i]) {
                        argsMatch = false;
                        break;
                    }
                }
                if (!argsMatch) {
                    continue;
                }
                return method;
            }
        }
        return null;
    }

    /**
     * Searches the class itself, then its superinterfaces depth first, and returns null when none
     * declares the method. Superclasses are walked by resolveMethod, not here.
     */
    private static Method findMethod(Class clazz, String name, Class returnType, int parameterCount, Class[] parameterTypes) {
        Method method = findDeclaredMethod(clazz, name, returnType, parameterCount, parameterTypes);
        if (method != null) {
            return method;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                method = findMethod(interfaces[i], name, returnType, parameterCount, parameterTypes);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a method descriptor to a Method on first use and caches it in place of the
     * descriptor string. The descriptor is the owner class id, then the name, then each parameter
     * type id and finally the return type id. Every type id is followed by '\b'. For example
     * "C\bm\bA\bB\bR\b" means m(A, B) returning R.
     */
    public static Method resolveMethod(long key, long nonce) {
        int encodedIndex = decodeStringAt(key, nonce);
        Object cacheEntry = cache[encodedIndex];
        if (cacheEntry instanceof String) {
            // descriptor: owner class id, method name, parameter type ids and return type id, each followed by '\b'
            int i0 = 0;
            int i1 = 0;
            String encodedString = encodedStrings[encodedIndex];
            i1 = encodedString.indexOf(8);
            String classcode = encodedString.substring(i0, i1);
            Class clazz0 = resolveClass(Long.parseLong(classcode, 36), 0);
            Class clazz = clazz0;
            i0 = i1 + 1;
            i1 = encodedString.indexOf(8, i0);
            String name = encodedString.substring(i0, i1);
            // Counts the '\b' separators after the one that ends the name, which is one per type
            // id. In the example above the name ends at index 3, and separators at 5, 7 and 9 give
            // count 3. A missing trailing '\b' on the return type lowers the count by one and
            // misreads the last parameter as the return type.
            int count = -1;
            i0 = i1;
            do {
                count++;
                i0++;
            } while ((i0 = encodedString.indexOf(8, i0)) > -1);
            // The last type id is the return type, so there are count - 1 parameters. A descriptor
            // with no type ids at all gives count 0, and this allocation then throws
            // NegativeArraySizeException.
            Class[] parameterTypes = new Class[count - 1];
            Class type = null;
            i0 = i1 + 1;
            // After this loop, type holds the return type because it is assigned last and never
            // stored in parameterTypes. A zero-parameter method such as "C\bm\bR\b" runs the loop
            // once with an empty array.
            for (int i = 0; i < count; i++) {
                i1 = encodedString.indexOf(8, i0);
                String typecode = encodedString.substring(i0, i1);
                type = resolveClass(Long.parseLong(typecode, 36), 0);
                if (i < parameterTypes.length) {
                    parameterTypes[i] = type;
                }
                i0 = i1 + 1;
            }
            int parameterCount = count - 1;
            Method method = null;
            // The first pass walks only the declared methods of the class chain, so a method
            // declared in a class always wins over one found through an interface. The pass stops
            // at java.lang.Object, which an interface owner reaches through the fixed id below.
            while (true) {
                method = findDeclaredMethod(clazz, name, type, parameterCount, parameterTypes);
                if (method != null) {
                    cache[encodedIndex] = method;
                    return method;
                }
                if (clazz.getName().equals("java.lang.Object")) {
                    break;
                }
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    // An interface owner has no superclass, so the pass goes on with the class
                    // resolved from this fixed id, which leads to java.lang.Object.
                    clazz = resolveClass(116166304348631L, 0);
                }
            }
            // The second pass searches the interfaces of each class in the chain, depth first
            // through their superinterfaces. It is reached only when no class in the chain
            // declares a match.
            clazz = clazz0;
            while (true) {
                Class[] interfaces = clazz.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        method = findMethod(interfaces[i], name, type, parameterCount, parameterTypes);
                        if (method != null) {
                            cache[encodedIndex] = method;
                            return method;
                        }
                    }
                }
                if (clazz.getName().equals("java.lang.Object")) {
                    break;
                }
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    // When an interface owner has no superclass, the walk continues from the class
                    // resolved from this fixed id. The loop ends only on reaching a class named
                    // java.lang.Object, so that id must lead there.
                    clazz = resolveClass(116166304348631L, 0);
                }
            }
            // When nothing matches, the message lists the owner, return type, name and parameter
            // type names, for example "NoSuchMethodException in C R m(A, B)". It is thrown as an
            // unchecked RuntimeException, not as NoSuchMethodException.
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchMethodException in ");
            sb.append(clazz0.getName());
            sb.append(' ');
            sb.append(type.getName());
            sb.append(' ');
            sb.append(name);
            sb.append('(');
            for (int i = 0; i < parameterCount; i++) {
                sb.append(parameterTypes[i].getName());
                if ((i + 1) < parameterCount) {
                    sb.append(", ");
                }
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        return (Method) cacheEntry;
    }

    /**
     * Each packArgs overload returns a new array holding its arguments in parameter order.
     * Primitive arguments are autoboxed, so a char arrives as Character, a short as Short and a
     * long as Long. The overload is chosen at compile time from the static argument types. For
     * example, calling packArgs((Object) x, 1L) selects (Object, long) and stores a Long.
     */
    public static Object[] packArgs(Object arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(long arg0, Object arg1) {
        return new Object[]{arg0, arg1};
    }

    /**
     * Returns a new zero-length array on each call, never a shared instance.
     */
    public static Object[] packEmpty() {
        return new Object[]{};
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, short arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(long arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(int arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, long arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(boolean arg0, char arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, boolean arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, int arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(long arg0, boolean arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, short arg4, Object arg5, int arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, Object arg4, long arg5, boolean arg6, int arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, int arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(boolean arg0) {
        return new Object[]{arg0};
    }

    public static Object[] packArgs(int arg0, int arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(long arg0, boolean arg1, boolean arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, char arg1, boolean arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3, boolean arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, Object arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, long arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, boolean arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, char arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, Object arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(boolean arg0, long arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, boolean arg2, long arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(boolean arg0, long arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, int arg3, boolean arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3, Object arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, Object arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5, Object arg6, long arg7, boolean arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, int arg3, short arg4, Object arg5, int arg6, long arg7, Object arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, Object arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(long arg0, Object arg1, Object arg2, boolean arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, int arg5, long arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, Object arg4, short arg5, int arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, boolean arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, int arg4, long arg5, Object arg6, Object arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, long arg3, Object arg4, Object arg5, Object arg6, long arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4, Object arg5, long arg6, Object arg7, Object arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(Object arg0, int arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, short arg4, Object arg5, int arg6, Object arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4, Object arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(long arg0, boolean arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, boolean arg3, int arg4, Object arg5, Object arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(char arg0, boolean arg1, short arg2, int arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(long arg0, int arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, int arg3, boolean arg4, boolean arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, Object arg4, Object arg5, int arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(int arg0, Object arg1) {
        return new Object[]{arg0, arg1};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, Object arg3, short arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, Object arg4, int arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, int arg4, Object arg5, boolean arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, char arg1, Object arg2, short arg3, int arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4, boolean arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, int arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(long arg0, long arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, char arg3, Object arg4, short arg5, Object arg6, int arg7, Object arg8) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
    }

    public static Object[] packArgs(long arg0, Object arg1, boolean arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, long arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, long arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, long arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(boolean arg0, Object arg1, long arg2, Object arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, long arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, long arg1, long arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, int arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, boolean arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10};
    }

    public static Object[] packArgs(char arg0, Object arg1, short arg2, Object arg3, int arg4, boolean arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(long arg0, Object arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, long arg1, int arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, long arg3, Object arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(char arg0, short arg1, Object arg2, Object arg3, boolean arg4, Object arg5, Object arg6, int arg7) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, boolean arg3, Object arg4, long arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

    public static Object[] packArgs(Object arg0, long arg1, boolean arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, boolean arg4, Object arg5, long arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(long arg0, long arg1, Object arg2) {
        return new Object[]{arg0, arg1, arg2};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, int arg3, Object arg4, long arg5, long arg6) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
    }

    public static Object[] packArgs(Object arg0, int arg1, long arg2, Object arg3, long arg4) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4};
    }

    public static Object[] packArgs(boolean arg0, Object arg1, long arg2, Object arg3) {
        return new Object[]{arg0, arg1, arg2, arg3};
    }

    public static Object[] packArgs(Object arg0, char arg1, short arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, int arg8, boolean arg9) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
    }

    public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, long arg5) {
        return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
    }

  // Boxes the given values into an argument array, in parameter order.
  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4, boolean arg5) {
    // Each primitive is autoboxed, so the long becomes a Long and the boolean a Boolean. Null
    // Object arguments stay as null elements, and every call returns a new array.
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  /**
   * Same contract as the other overloads: one array slot per parameter, in declaration order, with
   * primitives boxed. The overloads differ only in parameter types and order, so call sites choose
   * one purely by their argument signature.
   */
  public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, int arg4, boolean arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1,
                 Object arg2,
                 Object arg3,
                 int arg4,
                 boolean arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, long arg1, char arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, Object arg4, Object arg5, int arg6, Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(char arg0, Object arg1, Object arg2, short arg3, Object arg4, Object arg5, int arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, char arg1, short arg2, int arg3, Object arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, long arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3, int arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, int arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(long arg0, char arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, int arg3, int arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, int arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, int arg1, char arg2, short arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  /**
   * The byte is boxed to a Byte, not widened to an Integer, so readers of the array must cast the
   * element back to Byte.
   */
  public static Object[] packArgs(Object arg0, byte arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, int arg1, int arg2, byte arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, long arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, long arg1, int arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, char arg1, short arg2, Object arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, int arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, char arg1, boolean arg2, short arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, char arg1, short arg2, boolean arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, char arg1, int arg2, short arg3, int arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, int arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, char arg1, short arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(boolean arg0, char arg1, boolean arg2, short arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, int arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, long arg1, int arg2, int arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1, long arg2, Object arg3, Object arg4, int arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, long arg1, Object arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(char arg0, int arg1, int arg2, Object arg3, short arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, int arg1, Object arg2, long arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1, char arg2, Object arg3, short arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, long arg1, Object arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(char arg0, int arg1, short arg2, Object arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(char arg0, int arg1, Object arg2, short arg3, int arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(char arg0, int arg1, short arg2, int arg3, int arg4, Object arg5, int arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, Object arg1, long arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, long arg1, int arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(char arg0, short arg1, int arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, int arg1, int arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, long arg1, int arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(char arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(char arg0, short arg1, boolean arg2, Object arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, int arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(long arg0, boolean arg1, int arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, int arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(char arg0, Object arg1, int arg2, short arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(char arg0, Object arg1, short arg2, byte arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, long arg1, int arg2, Object arg3, int arg4, int arg5, byte arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(boolean arg0, char arg1, int arg2, short arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, int arg1, char arg2, short arg3, int arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, byte arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(char arg0, Object arg1, short arg2, int arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(char arg0, short arg1, int arg2, Object arg3, int arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, int arg1, int arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, char arg2, Object arg3, short arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, long arg1, Object arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, int arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, int arg2, char arg3, Object arg4, short arg5, int arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, int arg1, long arg2, int arg3, Object arg4, int arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, char arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  // Decodes the encoded string at the masked index once and caches the interned result.
  private static String decodeString(int index, int keySeed) {
    // The XOR and the 16-bit mask fold any int into the range 0..65535. Two call indexes that
    // differ only above bit 15 land in the same slot and share one cached result. The check below
    // ignores keySeed, so whichever keySeed first decodes an index fixes the cached string for
    // every later call with that index.
    index = (index ^ 0xffffd7ba) & 0xFFFF;
    // Decoding happens at most once per slot while the slot stays non-null. The check and the
    // store are not synchronized, so two threads can both decode the same slot. Both store an
    // interned string, so for the same keySeed they store the same instance.
    // An absent entry (its packed literal is empty) answers "" and caches nothing.
    if (encodedStrings[index] == null) return "";
    if (decodedStrings[index] == null) {
      // toCharArray returns a working copy, so the in-place XOR below leaves the encodedStrings
      // entry unchanged. An empty entry throws at chars[0].
      char[] chars = encodedStrings[index].toCharArray();
      int multiplierSeed;
      // Only the low 8 bits of the first char pick the seed, so chars whose low bytes are equal
      // select the same table entry. Any value not listed, which here can only be 255, falls to
      // the default entry.
      switch (chars[0] & 0xFF) {
        case 0:
          multiplierSeed = 0x0000005B;
          break;
        case 1:
          multiplierSeed = 0x000000B6;
          break;
        case 2:
          multiplierSeed = 0x00000047;
          break;
        case 3:
          multiplierSeed = 0x00000019;
          break;
        case 4:
          multiplierSeed = 0x0000004C;
          break;
        case 5:
          multiplierSeed = 0x000000C2;
          break;
        case 6:
          multiplierSeed = 0x0000009E;
          break;
        case 7:
          multiplierSeed = 0x000000AD;
          break;
        case 8:
          multiplierSeed = 0x000000C4;
          break;
        case 9:
          multiplierSeed = 0x000000C6;
          break;
        case 10:
          multiplierSeed = 0x00000061;
          break;
        case 11:
          multiplierSeed = 0x000000CF;
          break;
        case 12:
          multiplierSeed = 0x00000030;
          break;
        case 13:
          multiplierSeed = 0x000000E4;
          break;
        case 14:
          multiplierSeed = 0x000000E2;
          break;
        case 15:
          multiplierSeed = 0x000000BB;
          break;
        case 16:
          multiplierSeed = 0x000000C1;
          break;
        case 17:
          multiplierSeed = 0x00000098;
          break;
        case 18:
          multiplierSeed = 0x000000A6;
          break;
        case 19:
          multiplierSeed = 0x00000028;
          break;
        case 20:
          multiplierSeed = 0x000000CE;
          break;
        case 21:
          multiplierSeed = 0x0000008E;
          break;
        case 22:
          multiplierSeed = 0x000000E9;
          break;
        case 23:
          multiplierSeed = 0x0000007B;
          break;
        case 24:
          multiplierSeed = 0x000000BC;
          break;
        case 25:
          multiplierSeed = 0x00000010;
          break;
        case 26:
          multiplierSeed = 0x00000064;
          break;
        case 27:
          multiplierSeed = 0x000000F7;
          break;
        case 28:
          multiplierSeed = 0x000000EE;
          break;
        case 29:
          multiplierSeed = 0x00000055;
          break;
        case 30:
          multiplierSeed = 0x0000002A;
          break;
        case 31:
          multiplierSeed = 0x000000DE;
          break;
        case 32:
          multiplierSeed = 0x000000F0;
          break;
        case 33:
          multiplierSeed = 0x0000003A;
          break;
        case 34:
          multiplierSeed = 0x000000B2;
          break;
        case 35:
          multiplierSeed = 0x0000002C;
          break;
        case 36:
          multiplierSeed = 0x00000035;
          break;
        case 37:
          multiplierSeed = 0x00000074;
          break;
        case 38:
          multiplierSeed = 0x000000E3;
          break;
        case 39:
          multiplierSeed = 0x0000008A;
          break;
        case 40:
          multiplierSeed = 0x00000018;
          break;
        case 41:
          multiplierSeed = 0x00000046;
          break;
        case 42:
          multiplierSeed = 0x0000003B;
          break;
        case 43:
          multiplierSeed = 0x00000005;
          break;
        case 44:
          multiplierSeed = 0x000000A5;
          break;
        case 45:
          multiplierSeed = 0x000000EC;
          break;
        case 46:
          multiplierSeed = 0x00000011;
          break;
        case 47:
          multiplierSeed = 0x000000F3;
          break;
        case 48:
          multiplierSeed = 0x00000007;
          break;
        case 49:
          multiplierSeed = 0x000000A7;
          break;
        case 50:
          multiplierSeed = 0x00000022;
          break;
        case 51:
          multiplierSeed = 0x000000C5;
          break;
        case 52:
          multiplierSeed = 0x000000E6;
          break;
        case 53:
          multiplierSeed = 0x00000026;
          break;
        case 54:
          multiplierSeed = 0x00000076;
          break;
        case 55:
          multiplierSeed = 0x000000DF;
          break;
        case 56:
          multiplierSeed = 0x0000005E;
          break;
        case 57:
          multiplierSeed = 0x000000C8;
          break;
        case 58:
          multiplierSeed = 0x000000C7;
          break;
        case 59:
          multiplierSeed = 0x00000091;
          break;
        case 60:
          multiplierSeed = 0x00000085;
          break;
        case 61:
          multiplierSeed = 0x000000AB;
          break;
        case 62:
          multiplierSeed = 0x00000054;
          break;
        case 63:
          multiplierSeed = 0x00000021;
          break;
        case 64:
          multiplierSeed = 0x000000BE;
          break;
        case 65:
          multiplierSeed = 0x00000084;
          break;
        case 66:
          multiplierSeed = 0x0000002D;
          break;
        case 67:
          multiplierSeed = 0x0000007E;
          break;
        case 68:
          multiplierSeed = 0x00000008;
          break;
        case 69:
          multiplierSeed = 0x000000AF;
          break;
        case 70:
          multiplierSeed = 0x00000080;
          break;
        case 71:
          multiplierSeed = 0x00000075;
          break;
        case 72:
          multiplierSeed = 0x000000E8;
          break;
        case 73:
          multiplierSeed = 0x00000009;
          break;
        case 74:
          multiplierSeed = 0x000000AA;
          break;
        case 75:
          multiplierSeed = 0x000000B3;
          break;
        case 76:
          multiplierSeed = 0x000000D3;
          break;
        case 77:
          multiplierSeed = 0x00000037;
          break;
        case 78:
          multiplierSeed = 0x000000D6;
          break;
        case 79:
          multiplierSeed = 0x0000000E;
          break;
        case 80:
          multiplierSeed = 0x0000000A;
          break;
        case 81:
          multiplierSeed = 0x000000DD;
          break;
        case 82:
          multiplierSeed = 0x00000067;
          break;
        case 83:
          multiplierSeed = 0x000000C0;
          break;
        case 84:
          multiplierSeed = 0x00000012;
          break;
        case 85:
          multiplierSeed = 0x0000008C;
          break;
        case 86:
          multiplierSeed = 0x00000050;
          break;
        case 87:
          multiplierSeed = 0x0000008B;
          break;
        case 88:
          multiplierSeed = 0x00000070;
          break;
        case 89:
          multiplierSeed = 0x000000D9;
          break;
        case 90:
          multiplierSeed = 0x0000002E;
          break;
        case 91:
          multiplierSeed = 0x0000009B;
          break;
        case 92:
          multiplierSeed = 0x0000006A;
          break;
        case 93:
          multiplierSeed = 0x0000005A;
          break;
        case 94:
          multiplierSeed = 0x00000057;
          break;
        case 95:
          multiplierSeed = 0x000000F4;
          break;
        case 96:
          multiplierSeed = 0x00000040;
          break;
        case 97:
          multiplierSeed = 0x0000003F;
          break;
        case 98:
          multiplierSeed = 0x00000016;
          break;
        case 99:
          multiplierSeed = 0x00000041;
          break;
        case 100:
          multiplierSeed = 0x000000CB;
          break;
        case 101:
          multiplierSeed = 0x00000015;
          break;
        case 102:
          multiplierSeed = 0x000000F8;
          break;
        case 103:
          multiplierSeed = 0x000000DC;
          break;
        case 104:
          multiplierSeed = 0x00000099;
          break;
        case 105:
          multiplierSeed = 0x0000007D;
          break;
        case 106:
          multiplierSeed = 0x00000068;
          break;
        case 107:
          multiplierSeed = 0x0000004B;
          break;
        case 108:
          multiplierSeed = 0x0000004F;
          break;
        case 109:
          multiplierSeed = 0x000000C9;
          break;
        case 110:
          multiplierSeed = 0x0000003E;
          break;
        case 111:
          multiplierSeed = 0x00000083;
          break;
        case 112:
          multiplierSeed = 0x000000EA;
          break;
        case 113:
          multiplierSeed = 0x0000007C;
          break;
        case 114:
          multiplierSeed = 0x00000051;
          break;
        case 115:
          multiplierSeed = 0x00000034;
          break;
        case 116:
          multiplierSeed = 0x00000079;
          break;
        case 117:
          multiplierSeed = 0x00000072;
          break;
        case 118:
          multiplierSeed = 0x00000000;
          break;
        case 119:
          multiplierSeed = 0x00000023;
          break;
        case 120:
          multiplierSeed = 0x00000069;
          break;
        case 121:
          multiplierSeed = 0x00000017;
          break;
        case 122:
          multiplierSeed = 0x000000F9;
          break;
        case 123:
          multiplierSeed = 0x00000024;
          break;
        case 124:
          multiplierSeed = 0x000000F2;
          break;
        case 125:
          multiplierSeed = 0x000000E5;
          break;
        case 126:
          multiplierSeed = 0x00000063;
          break;
        case 127:
          multiplierSeed = 0x000000A1;
          break;
        case 128:
          multiplierSeed = 0x000000D4;
          break;
        case 129:
          multiplierSeed = 0x00000044;
          break;
        case 130:
          multiplierSeed = 0x00000081;
          break;
        case 131:
          multiplierSeed = 0x00000059;
          break;
        case 132:
          multiplierSeed = 0x00000078;
          break;
        case 133:
          multiplierSeed = 0x000000DA;
          break;
        case 134:
          multiplierSeed = 0x000000B4;
          break;
        case 135:
          multiplierSeed = 0x000000B9;
          break;
        case 136:
          multiplierSeed = 0x000000A4;
          break;
        case 137:
          multiplierSeed = 0x000000E0;
          break;
        case 138:
          multiplierSeed = 0x0000005D;
          break;
        case 139:
          multiplierSeed = 0x000000CD;
          break;
        case 140:
          multiplierSeed = 0x0000000B;
          break;
        case 141:
          multiplierSeed = 0x0000005F;
          break;
        case 142:
          multiplierSeed = 0x0000009F;
          break;
        case 143:
          multiplierSeed = 0x000000FF;
          break;
        case 144:
          multiplierSeed = 0x0000007A;
          break;
        case 145:
          multiplierSeed = 0x00000071;
          break;
        case 146:
          multiplierSeed = 0x0000006D;
          break;
        case 147:
          multiplierSeed = 0x0000009A;
          break;
        case 148:
          multiplierSeed = 0x00000096;
          break;
        case 149:
          multiplierSeed = 0x00000053;
          break;
        case 150:
          multiplierSeed = 0x00000020;
          break;
        case 151:
          multiplierSeed = 0x0000000D;
          break;
        case 152:
          multiplierSeed = 0x0000004E;
          break;
        case 153:
          multiplierSeed = 0x00000077;
          break;
        case 154:
          multiplierSeed = 0x000000E1;
          break;
        case 155:
          multiplierSeed = 0x0000006E;
          break;
        case 156:
          multiplierSeed = 0x00000002;
          break;
        case 157:
          multiplierSeed = 0x0000005C;
          break;
        case 158:
          multiplierSeed = 0x0000001D;
          break;
        case 159:
          multiplierSeed = 0x00000060;
          break;
        case 160:
          multiplierSeed = 0x000000FA;
          break;
        case 161:
          multiplierSeed = 0x00000039;
          break;
        case 162:
          multiplierSeed = 0x00000092;
          break;
        case 163:
          multiplierSeed = 0x000000A0;
          break;
        case 164:
          multiplierSeed = 0x000000FD;
          break;
        case 165:
          multiplierSeed = 0x0000002F;
          break;
        case 166:
          multiplierSeed = 0x0000009C;
          break;
        case 167:
          multiplierSeed = 0x0000006C;
          break;
        case 168:
          multiplierSeed = 0x00000042;
          break;
        case 169:
          multiplierSeed = 0x00000003;
          break;
        case 170:
          multiplierSeed = 0x0000001A;
          break;
        case 171:
          multiplierSeed = 0x00000086;
          break;
        case 172:
          multiplierSeed = 0x000000BD;
          break;
        case 173:
          multiplierSeed = 0x00000038;
          break;
        case 174:
          multiplierSeed = 0x000000FC;
          break;
        case 175:
          multiplierSeed = 0x0000009D;
          break;
        case 176:
          multiplierSeed = 0x0000000F;
          break;
        case 177:
          multiplierSeed = 0x0000001B;
          break;
        case 178:
          multiplierSeed = 0x00000013;
          break;
        case 179:
          multiplierSeed = 0x000000CC;
          break;
        case 180:
          multiplierSeed = 0x0000004D;
          break;
        case 181:
          multiplierSeed = 0x00000001;
          break;
        case 182:
          multiplierSeed = 0x00000088;
          break;
        case 183:
          multiplierSeed = 0x00000062;
          break;
        case 184:
          multiplierSeed = 0x000000A2;
          break;
        case 185:
          multiplierSeed = 0x000000D7;
          break;
        case 186:
          multiplierSeed = 0x000000D5;
          break;
        case 187:
          multiplierSeed = 0x000000B8;
          break;
        case 188:
          multiplierSeed = 0x00000082;
          break;
        case 189:
          multiplierSeed = 0x0000003C;
          break;
        case 190:
          multiplierSeed = 0x000000F6;
          break;
        case 191:
          multiplierSeed = 0x00000043;
          break;
        case 192:
          multiplierSeed = 0x000000FB;
          break;
        case 193:
          multiplierSeed = 0x000000B1;
          break;
        case 194:
          multiplierSeed = 0x00000027;
          break;
        case 195:
          multiplierSeed = 0x00000073;
          break;
        case 196:
          multiplierSeed = 0x00000029;
          break;
        case 197:
          multiplierSeed = 0x0000000C;
          break;
        case 198:
          multiplierSeed = 0x000000A9;
          break;
        case 199:
          multiplierSeed = 0x000000A3;
          break;
        case 200:
          multiplierSeed = 0x000000B7;
          break;
        case 201:
          multiplierSeed = 0x00000065;
          break;
        case 202:
          multiplierSeed = 0x00000095;
          break;
        case 203:
          multiplierSeed = 0x00000097;
          break;
        case 204:
          multiplierSeed = 0x000000B5;
          break;
        case 205:
          multiplierSeed = 0x000000B0;
          break;
        case 206:
          multiplierSeed = 0x00000094;
          break;
        case 207:
          multiplierSeed = 0x000000BF;
          break;
        case 208:
          multiplierSeed = 0x000000D0;
          break;
        case 209:
          multiplierSeed = 0x000000E7;
          break;
        case 210:
          multiplierSeed = 0x00000090;
          break;
        case 211:
          multiplierSeed = 0x00000087;
          break;
        case 212:
          multiplierSeed = 0x00000036;
          break;
        case 213:
          multiplierSeed = 0x0000001E;
          break;
        case 214:
          multiplierSeed = 0x0000004A;
          break;
        case 215:
          multiplierSeed = 0x00000056;
          break;
        case 216:
          multiplierSeed = 0x00000066;
          break;
        case 217:
          multiplierSeed = 0x00000025;
          break;
        case 218:
          multiplierSeed = 0x00000089;
          break;
        case 219:
          multiplierSeed = 0x0000006B;
          break;
        case 220:
          multiplierSeed = 0x0000003D;
          break;
        case 221:
          multiplierSeed = 0x00000052;
          break;
        case 222:
          multiplierSeed = 0x000000D8;
          break;
        case 223:
          multiplierSeed = 0x0000001F;
          break;
        case 224:
          multiplierSeed = 0x00000049;
          break;
        case 225:
          multiplierSeed = 0x00000033;
          break;
        case 226:
          multiplierSeed = 0x00000004;
          break;
        case 227:
          multiplierSeed = 0x000000EF;
          break;
        case 228:
          multiplierSeed = 0x000000FE;
          break;
        case 229:
          multiplierSeed = 0x000000D2;
          break;
        case 230:
          multiplierSeed = 0x0000001C;
          break;
        case 231:
          multiplierSeed = 0x000000ED;
          break;
        case 232:
          multiplierSeed = 0x00000058;
          break;
        case 233:
          multiplierSeed = 0x0000002B;
          break;
        case 234:
          multiplierSeed = 0x000000EB;
          break;
        case 235:
          multiplierSeed = 0x000000DB;
          break;
        case 236:
          multiplierSeed = 0x000000AC;
          break;
        case 237:
          multiplierSeed = 0x0000007F;
          break;
        case 238:
          multiplierSeed = 0x00000006;
          break;
        case 239:
          multiplierSeed = 0x00000031;
          break;
        case 240:
          multiplierSeed = 0x000000C3;
          break;
        case 241:
          multiplierSeed = 0x000000F5;
          break;
        case 242:
          multiplierSeed = 0x000000A8;
          break;
        case 243:
          multiplierSeed = 0x00000014;
          break;
        case 244:
          multiplierSeed = 0x0000008F;
          break;
        case 245:
          multiplierSeed = 0x000000AE;
          break;
        case 246:
          multiplierSeed = 0x0000008D;
          break;
        case 247:
          multiplierSeed = 0x00000045;
          break;
        case 248:
          multiplierSeed = 0x00000093;
          break;
        case 249:
          multiplierSeed = 0x000000CA;
          break;
        case 250:
          multiplierSeed = 0x00000048;
          break;
        case 251:
          multiplierSeed = 0x0000006F;
          break;
        case 252:
          multiplierSeed = 0x00000032;
          break;
        case 253:
          multiplierSeed = 0x000000F1;
          break;
        case 254:
          multiplierSeed = 0x000000BA;
          break;
        default:
          multiplierSeed = 0x000000D1;
          break;
      }
      int multiplierKey = multiplierSeed;
      // The low byte of keySeed minus the table seed gives the starting key for even positions.
      // Subtracting can go negative, so 256 is added back to keep the key in 0..255. For example,
      // a low byte of 0x10 with seed 0x5B gives 16 - 91 = -75, and -75 + 256 = 181.
      int mapKeyFactor = (keySeed & 0x000000FF) - multiplierKey;
      if (mapKeyFactor < 0) mapKeyFactor += 256;
      // The second byte of keySeed, bits 8 to 15, is wrapped the same way and gives the starting
      // key for odd positions. For example, keySeed 0x3410 yields 0x34 = 52. With seed 0x5B that
      // is 52 - 91 = -39, and -39 + 256 = 217.
      int mapKeyOffset = ((keySeed & 0x0000FFFF) >>> 8) - multiplierKey;
      if (mapKeyOffset < 0) mapKeyOffset += 256;
      // Decoding starts at position 0, so the first char is XORed too, even though its undecoded
      // low byte already chose the seed. That seed choice uses the value read before the loop and
      // is not affected here.
      for (int i = 0; i < chars.length; i++) {
        // Even and odd positions use two independent running keys. Dropping or reordering a char
        // shifts every later char onto the other key stream, so every char after that point
        // decodes differently.
        if (i % 2 == 0) {
          chars[i] ^= mapKeyFactor;
          // The key rotates right by 3 within 8 bits and then mixes in the char just decoded.
          // Because the XOR happens first, the key depends on the decoded text, not the encoded
          // text. For example, key 0x01 rotates to 0x20, and with a decoded char of 0x41 the next
          // key is 0x61. The & 0xFF discards the bits that << 5 pushes above bit 7.
          mapKeyFactor = ((mapKeyFactor >>> 3 | mapKeyFactor << 5) ^ chars[i]) & 0xFF;
        }
        else {
          // This is the odd-position counterpart of the step above. The XOR must stay before the
          // key update, for the same reason as on even positions.
          chars[i] ^= mapKeyOffset;
          mapKeyOffset = ((mapKeyOffset >>> 3 | mapKeyOffset << 5) ^ chars[i]) & 0xFF;
        }
      }
      // Interning makes repeated decodes of equal text return one canonical instance. The cached
      // value is therefore the same object for every later call with this index.
      decodedStrings[index] = new String(chars).intern();
    }
    // This always returns the cached slot, so a cache hit skips all decoding work, including the
    // seed lookup.
    return decodedStrings[index];
  }
}
