package com.jetbrains.codeWithMe.model;

public class StringTable {
  private static final String[] decodedCache;
  private static final Object[] cache;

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

}
