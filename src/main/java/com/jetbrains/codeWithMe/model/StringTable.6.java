package com.jetbrains.codeWithMe.model;

public class StringTable {
  /**
   * Values of this field are not read or written by any method shown here.
   */
  private static final Object[] cache;
  private static final String[] decodedCache;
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

  // Boxes the given values into an argument array, in parameter order.
  public static Object[] packArgs(long x10, Object o, Object hMD, Object op, Object it, boolean fromTo) {
    // Each primitive is autoboxed, so the long becomes a Long and the boolean a Boolean. Null
    // Object arguments stay as null elements, and every call returns a new array.
    return new Object[]{x10, o, hMD, op, it, fromTo};
  }

  /**
   * Same contract as the other overloads: one array slot per parameter, in declaration order, with
   * primitives boxed. The overloads differ only in parameter types and order, so call sites choose
   * one purely by their argument signature.
   */
  public static Object[] packArgs(Object o, long j2, Object value, int opNum, int dim, boolean isLeftShift, Object obj) {
    return new Object[]{o, j2, value, opNum, dim, isLeftShift, obj};
  }

  public static Object[] packArgs(Object hMDArraySubscriptExpression, Object operationBefore,
                 Object receiverInstanceFromFirstPart,
                 Object methodCall,
                 int operationId,
                 boolean defaultOrAdditionalBodyExpression, Object point) {
    return new Object[]{hMDArraySubscriptExpression, operationBefore, receiverInstanceFromFirstPart, methodCall, operationId, defaultOrAdditionalBodyExpression, point};
  }

  public static Object[] packArgs(Object o, long j2, char c) {
    return new Object[]{o, j2, c};
  }

  public static Object[] packArgs(char c, Object methodCall, Object instance, short i2, Object o, Object o2, int selectorIndex, Object o3) {
    return new Object[]{c, methodCall, instance, i2, o, o2, selectorIndex, o3};
  }

  public static Object[] packArgs(char c, Object methodCall, Object instance, short i2, Object o, Object o2, int selectorIndex) {
    return new Object[]{c, methodCall, instance, i2, o, o2, selectorIndex};
  }

  public static Object[] packArgs(Object methodCall, char c, short i2, int operatorExpressionId, Object o, Object hOperatorExpression, Object instance) {
    return new Object[]{methodCall, c, i2, operatorExpressionId, o, hOperatorExpression, instance};
  }

  public static Object[] packArgs(Object o, long j2, boolean b) {
    return new Object[]{o, j2, b};
  }

  public static Object[] packArgs(char c, short i, int methodLength, Object methodCall, int selectorIndex, int i4) {
    return new Object[]{c, i, methodLength, methodCall, selectorIndex, i4};
  }

  public static Object[] packArgs(long l, Object obj, int stringLiteralLength, int id) {
    return new Object[]{l, obj, stringLiteralLength, id};
  }

  public static Object[] packArgs(long x10, char c) {
    return new Object[]{x10, c};
  }

  public static Object[] packArgs(Object o, Object c, int i2, int i3, int i4, int i5) {
    return new Object[]{o, c, i2, i3, i4, i5};
  }

  public static Object[] packArgs(Object o, int i2, Object i3, int i4, int i5) {
    return new Object[]{o, i2, i3, i4, i5};
  }

  public static Object[] packArgs(Object o, int i2, char c, short i3, int i4) {
    return new Object[]{o, i2, c, i3, i4};
  }

  /**
   * The byte is boxed to a Byte, not widened to an Integer, so readers of the array must cast the
   * element back to Byte.
   */
  public static Object[] packArgs(Object node, byte operation) {
    return new Object[]{node, operation};
  }

  public static Object[] packArgs(Object o, int i2, int i3, byte b4) {
    return new Object[]{o, i2, i3, b4};
  }

  public static Object[] packArgs(Object o, int i2, long j3, int i4) {
    return new Object[]{o, i2, j3, i4};
  }

  public static Object[] packArgs(Object o, long j2, int i3, int i4) {
    return new Object[]{o, j2, i3, i4};
  }

  public static Object[] packArgs(int opConstant, Object methodCall, long j) {
    return new Object[]{opConstant, methodCall, j};
  }

  public static Object[] packArgs(int i, char c, short i2, Object o, int i3) {
    return new Object[]{i, c, i2, o, i3};
  }

  public static Object[] packArgs(long l, int opConstant, Object methodCall) {
    return new Object[]{l, opConstant, methodCall};
  }

  public static Object[] packArgs(int opConstant, long j) {
    return new Object[]{opConstant, j};
  }

  public static Object[] packArgs(int i, Object methodCall, Object return_) {
    return new Object[]{i, methodCall, return_};
  }

  public static Object[] packArgs(Object o, char c, boolean b, short i2, int i3) {
    return new Object[]{o, c, b, i2, i3};
  }

  public static Object[] packArgs(Object o, char c, short i2, boolean b, int i3) {
    return new Object[]{o, c, i2, b, i3};
  }

  public static Object[] packArgs(Object o, char c, int i2, short i, int i4, int i5) {
    return new Object[]{o, c, i2, i, i4, i5};
  }

  public static Object[] packArgs(Object o, int methodCallId, long methodName) {
    return new Object[]{o, methodCallId, methodName};
  }

  public static Object[] packArgs(int operatorId, char c, short operatorIdID, int i2) {
    return new Object[]{operatorId, c, operatorIdID, i2};
  }

  public static Object[] packArgs(boolean b, char c, boolean b2, short i2, int i3) {
    return new Object[]{b, c, b2, i2, i3};
  }

  public static Object[] packArgs(long l, int opConstant, Object methodCall, Object return_) {
    return new Object[]{l, opConstant, methodCall, return_};
  }

  public static Object[] packArgs(int i, long l, int i2, int i3, Object o) {
    return new Object[]{i, l, i2, i3, o};
  }

  public static Object[] packArgs(int i, Object o, long l, Object o2, Object o3, int opId, Object o4) {
    return new Object[]{i, o, l, o2, o3, opId, o4};
  }

  public static Object[] packArgs(int i, long l, Object o, Object o2, Object o3) {
    return new Object[]{i, l, o, o2, o3};
  }

  public static Object[] packArgs(char c, int i2, int i3, Object o, short i4, int i5) {
    return new Object[]{c, i2, i3, o, i4, i5};
  }

  public static Object[] packArgs(int opConstant, int i, Object methodCall, long j3, Object o) {
    return new Object[]{opConstant, i, methodCall, j3, o};
  }

  public static Object[] packArgs(int i, Object o, char c, Object method, short i3, int i4) {
    return new Object[]{i, o, c, method, i3, i4};
  }

  public static Object[] packArgs(int i, long l, Object methodCall, int i2) {
    return new Object[]{i, l, methodCall, i2};
  }

  public static Object[] packArgs(char c, int i, short i3, Object method, int i5) {
    return new Object[]{c, i, i3, method, i5};
  }

  public static Object[] packArgs(char c, int i2, Object method, short stringLiteralLength, int i5, int i6) {
    return new Object[]{c, i2, method, stringLiteralLength, i5, i6};
  }

  public static Object[] packArgs(char c, int i, short i2, int i3, int i4, Object methodCall, int i5) {
    return new Object[]{c, i, i2, i3, i4, methodCall, i5};
  }

  public static Object[] packArgs(int i, Object o, long arrayLength, Object dimOp) {
    return new Object[]{i, o, arrayLength, dimOp};
  }

  public static Object[] packArgs(int opName, long l, int i2, int methodLength) {
    return new Object[]{opName, l, i2, methodLength};
  }

  public static Object[] packArgs(char c, short i3, int index, int methodLength) {
    return new Object[]{c, i3, index, methodLength};
  }

  public static Object[] packArgs(int i, int i2, int methodLength, Object arrayLength) {
    return new Object[]{i, i2, methodLength, arrayLength};
  }

  public static Object[] packArgs(int i, long l, int i2) {
    return new Object[]{i, l, i2};
  }

  public static Object[] packArgs(char c, long methodCall) {
    return new Object[]{c, methodCall};
  }

  public static Object[] packArgs(char c, short i2, boolean b, Object o, int i3) {
    return new Object[]{c, i2, b, o, i3};
  }

  public static Object[] packArgs(boolean b, int opConstant, long methodCall) {
    return new Object[]{b, opConstant, methodCall};
  }

  public static Object[] packArgs(long l, boolean b, int opConstant, Object methodCall) {
    return new Object[]{l, b, opConstant, methodCall};
  }

  public static Object[] packArgs(int opConstant, Object methodCall, int operatorId1) {
    return new Object[]{opConstant, methodCall, operatorId1};
  }

  public static Object[] packArgs(Object o, long j2, Object op, int id) {
    return new Object[]{o, j2, op, id};
  }

  public static Object[] packArgs(char c, Object o2, int i2, short i3, int i4) {
    return new Object[]{c, o2, i2, i3, i4};
  }

  public static Object[] packArgs(long j5, Object op, Object method, int index) {
    return new Object[]{j5, op, method, index};
  }

  public static Object[] packArgs(char c, Object methodCall, short operatorId1, byte operatorId2, int i4) {
    return new Object[]{c, methodCall, operatorId1, operatorId2, i4};
  }

  public static Object[] packArgs(boolean b, long j2, int i3, Object methodCall, int i4, int i5, byte b6) {
    return new Object[]{b, j2, i3, methodCall, i4, i5, b6};
  }

  public static Object[] packArgs(boolean b, char c, int i2, short i3, int i4) {
    return new Object[]{b, c, i2, i3, i4};
  }

  public static Object[] packArgs(Object o, int i2, char c, short i3, int i4, int i5) {
    return new Object[]{o, i2, c, i3, i4, i5};
  }

  public static Object[] packArgs(long j2, byte b3) {
    return new Object[]{j2, b3};
  }

  public static Object[] packArgs(char c, Object o2, short i2, int i3, int i4) {
    return new Object[]{c, o2, i2, i3, i4};
  }

  public static Object[] packArgs(char c, short i2, int i3, Object o2, int i4) {
    return new Object[]{c, i2, i3, o2, i4};
  }

  public static Object[] packArgs(int i, int i2, int i3) {
    return new Object[]{i, i2, i3};
  }

  public static Object[] packArgs(Object o, int i2, char c, Object MDArraySubscriptExpression, short i3, int i4) {
    return new Object[]{o, i2, c, MDArraySubscriptExpression, i3, i4};
  }

  public static Object[] packArgs(long j2, long l, Object o2, int i3) {
    return new Object[]{j2, l, o2, i3};
  }

  public static Object[] packArgs(Object o, int i, int i2, long l) {
    return new Object[]{o, i, i2, l};
  }

  public static Object[] packArgs(Object o, int i, int i2, char c, Object o2, short i3, int i4) {
    return new Object[]{o, i, i2, c, o2, i3, i4};
  }

  public static Object[] packArgs(Object o, int i, long l, int i2, Object o2, int i3) {
    return new Object[]{o, i, l, i2, o2, i3};
  }

  public static Object[] packArgs(Object o, char c, long l) {
    return new Object[]{o, c, l};
  }

  public static Object[] packArgs(int i, Object o, Object o2, Object o3) {
    return new Object[]{i, o, o2, o3};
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
