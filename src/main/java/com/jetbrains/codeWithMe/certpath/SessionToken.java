package com.jetbrains.codeWithMe.certpath;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.jetbrains.codeWithMe.model.StringTable;

public class SessionToken {

  private static final String EMPTY = "";
  private static final CertificatePathBuilder primaryVerifier;
  private static final CertificatePathBuilder secondaryVerifier;
  private static final Function<Map<String,JsonElement>,String> userIdReader;
  private static final Function<Map<String,JsonElement>,String> userNameReader;
  private static final Function<Map<String,JsonElement>,String> emailReader;
  private static final Function<Map<String,JsonElement>,String> tokenReader;
  private static final Function<Map<String,JsonElement>,String> sessionIdReader;
  private static final Function<Map<String,JsonElement>,Boolean> isActiveReader;
  private static final Function<Map<String,JsonElement>,String> issuerReader;
  private static final Function<Map<String,JsonElement>,String> roleReader;
  private static final Function<Map<String,JsonElement>,Integer> versionReader;
  private static final Function<Map<String,JsonElement>,Boolean> isVerifiedReader;
  private static final Function<Map<String,JsonElement>,Iterable<Map<String,JsonElement>>> rolesReader;
  private static final Function<Map<String,JsonElement>,String> typeReader;
  private static final Function<Map<String,JsonElement>,LocalDate> issuedDateReader;
  private static final Function<Map<String,JsonElement>,LocalDate> expiryDateReader;
  private static final Function<Map<String,JsonElement>,Boolean> flagReader;
  private static final Function<Map<String,JsonElement>,Map<String,JsonElement>> claimsReader;
  private static final Function<Map<String,JsonElement>,String> subjectReader;
  private static final Function<Map<String,JsonElement>,String> audienceReader;
  private static final Function<Map<String,JsonElement>,String> scopeReader;

  private final String token;
  private final Map<String,JsonElement> payload;

  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  static {
    try {
      long lookupKey = 97236377063062L;

      // Decodes the string table read by intern(): two segments of length-prefixed chunks.
      String[] decoded = new String[24];
      int count = 0;
      String encrypted = "";
      int encryptedLength = "".length();
      char chunkLength = '\u0015';
      int position = -1;
      int key = 22;
      boolean lastSegment = false;
      while (true) {
        if (encrypted.isEmpty()) break;
        position++;
        char[] chars = encrypted.substring(position, position + chunkLength).toCharArray();
        int length = chars.length;
        int index = 0;
        do {
          int mask = switch (index % 7) {
            case 0 -> 42;
            case 1 -> 111;
            case 2 -> 15;
            case 3 -> 108;
            case 4 -> 33;
            case 5 -> 73;
            default -> 9;
          };
          chars[index] = (char) (chars[index] ^ (key ^ mask));
          index++;
        } while (index < length);
        decoded[count++] = new String(chars).intern();
        if ((position += chunkLength) < encryptedLength) {
          chunkLength = encrypted.charAt(position);
          continue;
        }
        if (lastSegment) {
          break;
        }
        encrypted = "";
        encryptedLength = "".length();
        chunkLength = '\u000b';
        position = -1;
        key = 79;
        lastSegment = true;
      }
      encryptedStrings = decoded;
      decryptedStrings = new String[24];

      Object[] args = StringTable.packEmpty();
      primaryVerifier = (CertificatePathBuilder) invokeUnwrapped(StringTable.resolveMethod(-3628478359904354269L, lookupKey), null, args);
      args = StringTable.packEmpty();
      secondaryVerifier = (CertificatePathBuilder) invokeUnwrapped(StringTable.resolveMethod(-3628257109608825151L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23643, -1682545590 - -(char) -27291, (int) lookupKey));
      userIdReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23642, 1682545590 - 30723, (int) lookupKey));
      userNameReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23649, -1682545590 - -32438, (int) lookupKey));
      emailReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23648, -1682545590 - -22362, (int) lookupKey));
      tokenReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23647, -1682545590 - -(char) -28430, (int) lookupKey));
      sessionIdReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23646, 1682545590 - 21265, (int) lookupKey));
      isActiveReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628321566930331673L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23653, 1682545590 - (char) -30996, (int) lookupKey));
      issuerReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23652, 1682545590 - 31003, (int) lookupKey));
      roleReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23651, -1682545590 - -7663, (int) lookupKey));
      versionReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3629242735628452826L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23650, 1682545590 - (char) -29643, (int) lookupKey));
      isVerifiedReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628321566930331673L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23657, 1682545590 - 23992, (int) lookupKey));
      rolesReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3629332916065256246L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23656, 1682545590 - 14991, (int) lookupKey));
      typeReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23655, -1682545590 - -(char) -31054, (int) lookupKey));
      issuedDateReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3629125822681198384L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23654, -1682545590 - -12435, (int) lookupKey));
      expiryDateReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3629125822681198384L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23661, -1682545590 - -13914, (int) lookupKey));
      flagReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628321566930331673L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23660, 1682545590 - 30607, (int) lookupKey),
              (Function<JsonElement, Map>) (claimsEl -> {
                if (claimsEl instanceof JsonObject) {
                  return (JsonObject) claimsEl;
                }
                return Collections.emptyMap();
              }));
      claimsReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628358768543227338L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23645, 1682545590 - 12749, (int) lookupKey));
      subjectReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23659, -1682545590 - -27868, (int) lookupKey));
      audienceReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
      args = StringTable.packArgs(intern(-1682545590 - -23658, -1682545590 - -(char) -26078, (int) lookupKey));
      scopeReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-3628524546676695278L, lookupKey), null, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public SessionToken(String token) throws Exception {
    this(token, false);
  }

  public SessionToken(String token, boolean allowExpired) throws Exception {
    try {
      long lookupKey = 68810748493899L;
      this.token = token;

      String[] parts = token.split("");

      if (parts.length != 4) {
        throw new ValidationException(intern(1077395400 + (char) -12618, 1077395400 + (char) -14827, (int) lookupKey));
      }

      Object[] args = StringTable.packArgs(parts[1], parts[2], parts[3], allowExpired);
      String decoded = (String) invokeUnwrapped(StringTable.resolveMethod(-8980099564608300804L, lookupKey), null, args);
      JsonElement root = Json.Default.parseToJsonElement(decoded);
      if (root instanceof JsonObject) {
        payload = (JsonObject) root;
      } else {
        throw new ValidationException(intern(1077395400 + (char) -12617, 1077526470 - (char) -12943, (int) lookupKey));
      }

      String tokenType = (String) invokeUnwrapped(StringTable.resolveMethod(-8979992544618302878L, lookupKey), this, StringTable.packEmpty());
      if (!(parts[0].equals(tokenType))) {
        throw new ValidationException(intern(1077395400 + (char) -12620, -1077526470 - -(char) -2317, (int) lookupKey));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static SessionToken findMatchingToken(String tokenHeader, Iterable<String> collection) {
    try {
      long lookupKey = 83535608686215L;
      try {
        if (tokenHeader != null) {
          Object[] args = StringTable.packArgs(collection, new HashSet());
          HashSet set = (HashSet) invokeUnwrapped(StringTable.resolveMethod(2714751460938361919L, lookupKey), null, args);
          if (!set.isEmpty()) {
            SessionToken token = new SessionToken(tokenHeader);
            Iterable<String> values = (Iterable<String>) invokeUnwrapped(StringTable.resolveMethod(2714362078397625944L, lookupKey), token, StringTable.packEmpty());
            for (String str : values) {
              if (set.contains(str)) {
                return token;
              }
            }
            return null;
          }
        }
        return null;
      } catch (Exception ignored) {
        return null;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getToken() {
    try {
      return (String) StringTable.resolveField(-5442525834876419130L, 62473066755924L).get(this);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getUserId() {
    try {
      long lookupKey = 12954508683739L;
      return (String) ((Function) StringTable.resolveField(7707839957950602348L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(7707875370450160160L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getUserName() {
    try {
      long lookupKey = 49949237388226L;
      return (String) ((Function) StringTable.resolveField(2373128499401929526L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(2373108288251510841L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getEmail() {
    try {
      long lookupKey = 87083960256339L;
      return (String) ((Function) StringTable.resolveField(4935391870582664719L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(4935834365617579176L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getTokenType() {
    try {
      long lookupKey = 105155397957311L;
      return (String) ((Function) StringTable.resolveField(3860394312870083053L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(3860582845943469380L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getSessionId() {
    try {
      long lookupKey = 79574608150785L;
      return (String) ((Function) StringTable.resolveField(-9066680483439946996L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(-9066418569162923270L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isVerified() {
    try {
      long lookupKey = 19311053654364L;
      return Boolean.TRUE.equals(((Function) StringTable.resolveField(5364350208200931877L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(5364004411552508583L, lookupKey).get(this)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isActive() {
    try {
      long lookupKey = 69851762740527L;
      return Boolean.TRUE.equals(((Function) StringTable.resolveField(5620862672986706409L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(5621595695443619540L, lookupKey).get(this)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getRole() {
    try {
      long lookupKey = 39218311631246L;
      return (String) ((Function) StringTable.resolveField(-7881105132997683131L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(-7880464076722015627L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getIssuer() {
    try {
      long lookupKey = 59695338478689L;
      return (String) ((Function) StringTable.resolveField(-2355398384853155763L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(-2355978207972769894L, lookupKey).get(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int getVersion() {
    try {
      long lookupKey = 72170973742437L;
      Integer ver = (Integer) ((Function) StringTable.resolveField(-4158404984537315006L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(-4158628248805595490L, lookupKey).get(this));
      return ver == null ? 0 : ver;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NotNull
  public Iterable<String> getRoles() {
    try {
      long lookupKey = 6058605999178L;
      Object[] args = StringTable.packArgs(
              (Iterable) ((Function) StringTable.resolveField(-620006017265138297L, lookupKey).get(null))
                      .apply((Map) StringTable.resolveField(-619577528997668943L, lookupKey).get(this)),
              StringTable.resolveField(-619913201717359390L, lookupKey).get(null));
      Object mapped = invokeUnwrapped(StringTable.resolveMethod(-619870060907048167L, lookupKey), null, args);
      Object[] filterArgs = StringTable.packArgs(mapped, (Predicate<String>) Objects::nonNull);
      return (Iterable<String>) invokeUnwrapped(StringTable.resolveMethod(-614143232539290545L, lookupKey), null, filterArgs);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public LocalDate getDate(String fieldName) {
    try {
      long lookupKey = 2505756132489L;
      Function reader = (Function) StringTable.resolveField(5168234212928276495L, lookupKey).get(null);
      Object[] args = StringTable.packArgs(fieldName);
      Map claimEntry = (Map) invokeUnwrapped(StringTable.resolveMethod(5168346997506564195L, lookupKey), this, args);
      return (LocalDate) reader.apply(claimEntry);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public LocalDate getTimestamp(String fieldName) {
    try {
      long lookupKey = 92420734215573L;
      Function reader = (Function) StringTable.resolveField(7396466145936262963L, lookupKey).get(null);
      Object[] args = StringTable.packArgs(fieldName);
      Map claimEntry = (Map) invokeUnwrapped(StringTable.resolveMethod(7396597784539414911L, lookupKey), this, args);
      return (LocalDate) reader.apply(claimEntry);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean hasClaim(String fieldName) {
    try {
      long lookupKey = 5165688250411L;
      Boolean expected = Boolean.TRUE;
      Function reader = (Function) StringTable.resolveField(7141069155054712633L, lookupKey).get(null);
      Object[] args = StringTable.packArgs(fieldName);
      Map claimEntry = (Map) invokeUnwrapped(StringTable.resolveMethod(7141493790424089793L, lookupKey), this, args);
      return expected.equals(reader.apply(claimEntry));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public boolean isDateExpired(String fieldName) {
    try {
      long lookupKey = 15237303942440L;
      Object[] args = StringTable.packArgs(fieldName);
      Map claimEntry = (Map) invokeUnwrapped(StringTable.resolveMethod(-4748861454936499774L, lookupKey), this, args);
      if (claimEntry.isEmpty()) return true;

      LocalDate date = (LocalDate) ((Function) StringTable.resolveField(-4748800545863164018L, lookupKey).get(null)).apply(claimEntry);

      if (date == null) {
        return false;
      }
      LocalDate now = LocalDate.now();
      if (date.isBefore(now)) {
        int extraDays = (Integer) invokeUnwrapped(StringTable.resolveMethod(-4748638181651896829L, lookupKey), this, StringTable.packEmpty());
        return date.plusDays(1 + extraDays).isBefore(now);
      }
      return false;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public int getIntClaim(String fieldName) {
    try {
      long lookupKey = 18838227968312L;
      try {
        Object[] args = StringTable.packArgs(fieldName,
                intern(501473820 - (char) -3314, 501342750 + (char) -13592, (int) lookupKey));
        String value = (String) invokeUnwrapped(StringTable.resolveMethod(-2158651156926444186L, lookupKey), this, args);
        return value == null ? -1 : Integer.parseInt(value);
      } catch (NumberFormatException ex) {
        return -1;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public Boolean getBooleanClaim(String fieldName) {
    try {
      long lookupKey = 105744096430785L;
      Object[] args = StringTable.packArgs(fieldName);
      Map claimEntry = (Map) invokeUnwrapped(StringTable.resolveMethod(716576316839669291L, lookupKey), this, args);
      Map details = (Map) ((Function) StringTable.resolveField(716291307279516153L, lookupKey).get(null)).apply(claimEntry);
      String value = (String) ((Function) StringTable.resolveField(716235745463321422L, lookupKey).get(null)).apply(details);
      return value == null ? null : Boolean.parseBoolean(value);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getStringClaim(String fieldName) {
    try {
      long lookupKey = 117842272991011L;
      Object[] args = StringTable.packArgs(fieldName);
      Map jsonElementMap = (Map) invokeUnwrapped(StringTable.resolveMethod(3752555516186039241L, lookupKey), this, args);
      Map details = (Map) ((Function) StringTable.resolveField(3752285908024736795L, lookupKey).get(null)).apply(jsonElementMap);
      return (String) ((Function) StringTable.resolveField(3751865658566917888L, lookupKey).get(null)).apply(details);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public String getClaim(String firstClaim, String secondClaim) {
    try {
      long lookupKey = 8745524120362L;
      Function valueReader;
      if (intern(970704420 - 265, -970704420 - -12921, (int) lookupKey).equals(secondClaim)) {
        valueReader = (Function) StringTable.resolveField(-4028398302806182242L, lookupKey).get(null);
      } else {
        Object[] args = StringTable.packArgs(secondClaim);
        valueReader = (Function) invokeUnwrapped(StringTable.resolveMethod(-4028263442319025490L, lookupKey), null, args);
      }
      Function detailsReader = (Function) StringTable.resolveField(-4027448427619205102L, lookupKey).get(null);
      Object[] args = StringTable.packArgs(firstClaim);
      Map claimEntry = (Map) invokeUnwrapped(StringTable.resolveMethod(-4027716128423120960L, lookupKey), this, args);
      return (String) valueReader.apply((Map) detailsReader.apply(claimEntry));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NotNull
  private Map<String, JsonElement> findClaimEntry(String name) {
    try {
      long lookupKey = 34438467873256L;
      Iterator iterator = ((Iterable) ((Function) StringTable.resolveField(-1529164354415192027L, lookupKey).get(null))
              .apply((Map) StringTable.resolveField(-1529874403894130157L, lookupKey).get(this))).iterator();
      while (iterator.hasNext()) {
        Map it = (Map) iterator.next();
        if (name.equals(((Function) StringTable.resolveField(-1529048030900793024L, lookupKey).get(null)).apply(it))) {
          return it;
        }
      }
      return Collections.emptyMap();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static String decryptPayload(String payloadString, String publicKey, String plainSignature, boolean isSecondary) throws Exception {
    try {
      long lookupKey = 89621916595874L;
      ByteAccumulator digest = new ByteAccumulator();
      CertificatePathBuilder verifier;
      if (isSecondary) {
        verifier = (CertificatePathBuilder) StringTable.resolveField(-5364964161464704433L, lookupKey).get(null);
      } else {
        verifier = (CertificatePathBuilder) StringTable.resolveField(-5365045713278988054L, lookupKey).get(null);
      }
      byte[] certificateBytes = (byte[]) invokeUnwrapped(StringTable.resolveMethod(-5365914431319978125L, lookupKey), null,
              StringTable.packArgs(plainSignature));
      ValidatedPath certPath = (ValidatedPath) invokeUnwrapped(StringTable.resolveMethod(-5451459788694113695L, lookupKey), verifier,
              StringTable.packArgs(certificateBytes, Collections.emptySet(), false));
      Object firstCertificate = invokeUnwrapped(StringTable.resolveMethod(-5450707708428344034L, lookupKey), certPath,
              StringTable.packEmpty());
      Object key = invokeUnwrapped(StringTable.resolveMethod(-5366018183589391199L, lookupKey), firstCertificate,
              StringTable.packEmpty());
      invokeUnwrapped(StringTable.resolveMethod(-5365770424971138692L, lookupKey), digest, StringTable.packArgs(key));

      byte[] bytes = (byte[]) invokeUnwrapped(StringTable.resolveMethod(-5365914431319978125L, lookupKey), null,
              StringTable.packArgs(payloadString));
      invokeUnwrapped(StringTable.resolveMethod(-5365858738095437985L, lookupKey), digest,
              StringTable.packArgs(bytes, 0, bytes.length));
      byte[] signatureBytes = (byte[]) invokeUnwrapped(StringTable.resolveMethod(-5365914431319978125L, lookupKey), null,
              StringTable.packArgs(publicKey));
      boolean verified = (Boolean) invokeUnwrapped(StringTable.resolveMethod(-5365668558547630112L, lookupKey), digest,
              StringTable.packArgs(signatureBytes));
      if (verified) {
        return new String(bytes, StandardCharsets.UTF_8);
      }
      throw new ValidationException(intern(-1165998720 - -29458, -1165998720 - -28984, (int) lookupKey));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static Function<Map<String, JsonElement>, Integer> intReader(String fieldName) {
    try {
      long lookupKey = 76101066769160L;
      Object[] args = StringTable.packArgs(fieldName, (Function<JsonElement, Integer>) (ex -> {
        if (!(ex instanceof JsonPrimitive)) return null;
        JsonPrimitive primitive = (JsonPrimitive) ex;
        if (primitive.isString())
          return null;
        try {
          return Integer.parseInt(primitive.getContent());
        } catch (NumberFormatException e) {
          return null;
        }
      }));
      return (Function) invokeUnwrapped(StringTable.resolveMethod(4628407072125693864L, lookupKey), null, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static Function<Map<String, JsonElement>, String> stringReader(String fieldNameVariable) {
    try {
      long lookupKey = 129751488780263L;
      Object[] args = StringTable.packArgs(fieldNameVariable, (Function<JsonElement, String>) (el) ->
              el instanceof JsonPrimitive && ((JsonPrimitive) el).isString() ? ((JsonPrimitive) el).getContent() : null);
      return (Function) invokeUnwrapped(StringTable.resolveMethod(-3110768529450878137L, lookupKey), null, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static Function<Map<String, JsonElement>, Boolean> boolReader(String fieldName) {
    try {
      long lookupKey = 65367125934572L;
      Object[] args = StringTable.packArgs(
              fieldName,
              (Function<JsonElement, Boolean>) (json) ->
                      json instanceof JsonPrimitive && !((JsonPrimitive) json).isString()
                              ? Boolean.parseBoolean(((JsonPrimitive) json).getContent())
                              : null);
      return (Function) invokeUnwrapped(StringTable.resolveMethod(4818598646514330956L, lookupKey), null, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static Function<Map<String, JsonElement>, LocalDate> dateReader(String fieldName) {
    try {
      long lookupKey = 6261512856845L;
      Object[] args = StringTable.packArgs(fieldName,
              (Function<JsonElement, LocalDate>) (json) ->
              {
                try {
                  long parserKey = 7267309269013L;
                  if (json instanceof JsonPrimitive && ((JsonPrimitive) json).isString())
                  {
                    JsonPrimitive primitiveValue = (JsonPrimitive) json;
                    Object[] parseArgs = StringTable.packArgs(primitiveValue.getContent());
                    return (LocalDate) invokeUnwrapped(StringTable.resolveMethod(3684446595307449529L, parserKey), null, parseArgs);
                  }
                  return null;
                } catch (Throwable throwable) {
                  throw rethrow(throwable);
                }
              });
      return (Function) invokeUnwrapped(StringTable.resolveMethod(-1856002897376474707L, lookupKey), null, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nullable
  public static LocalDate parseDate(@NotNull String isoString) {
    try {
      return LocalDate.parse(isoString);
    } catch (DateTimeParseException e) {
      return null;
    }
  }

  private static Function<Map<String, JsonElement>, Iterable<Map<String, JsonElement>>> listReader(String fieldName) {
    try {
      long lookupKey = 93407603059450L;
      Object[] args = StringTable.packArgs(fieldName,
              (Function<JsonElement, Iterable>) (json) -> {
                try {
                  long listKey = 2003777286697L;
                  if (!(json instanceof JsonArray)) {
                    return Collections.emptyList();
                  }
                  Object[] mapArgs = StringTable.packArgs((JsonArray) json,
                          (Function<JsonElement, JsonObject>) (j) -> j instanceof JsonObject ? (JsonObject) j : null);
                  Object mapped = invokeUnwrapped(StringTable.resolveMethod(-1078960490184682118L, listKey), null, mapArgs);
                  Object[] filterArgs = StringTable.packArgs(mapped, (Predicate<Map>) Objects::nonNull);
                  return (Iterable) invokeUnwrapped(StringTable.resolveMethod(-1073796610801462740L, listKey), null, filterArgs);
                } catch (Throwable throwable) {
                  throw rethrow(throwable);
                }
              });
      return (Function) invokeUnwrapped(StringTable.resolveMethod(-1600617938039634342L, lookupKey), null, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static <T> Function<Map<String, JsonElement>, T> mapField(String fieldName, Function<JsonElement, T> reader) {
    return payloadMap -> reader.apply(payloadMap.get(fieldName));
  }

  // Decodes and caches an entry of the string table.
  private static String intern(int index, int keyBits, int seed) {
    int slot = (index ^ seed ^ 0xe35) & 0xffff;
    if (slot >= encryptedStrings.length || encryptedStrings[slot] == null) return "";
    if (decryptedStrings[slot] == null) {
      char[] cArray = encryptedStrings[slot].toCharArray();
      int K1 = switch (cArray[0] & 255) {
        case 0 -> 82;
        case 1 -> 191;
        case 2 -> 22;
        case 3 -> 49;
        case 4 -> 152;
        case 5 -> 70;
        case 6 -> 28;
        case 7 -> 55;
        case 8 -> 126;
        case 9 -> 121;
        case 10 -> 171;
        case 11 -> 247;
        case 12 -> 107;
        case 13 -> 63;
        case 14 -> 33;
        case 15 -> 83;
        case 16 -> 229;
        case 17 -> 133;
        case 18 -> 144;
        case 19 -> 32;
        case 20 -> 187;
        case 21 -> 102;
        case 22 -> 30;
        case 23 -> 37;
        case 24 -> 165;
        case 25 -> 237;
        case 26 -> 19;
        case 27 -> 207;
        case 28 -> 188;
        case 29 -> 75;
        case 30 -> 67;
        case 31 -> 52;
        case 32 -> 166;
        case 33 -> 244;
        case 34 -> 59;
        case 35 -> 183;
        case 36 -> 185;
        case 37 -> 219;
        case 38 -> 172;
        case 39 -> 122;
        case 40 -> 123;
        case 41 -> 61;
        case 42 -> 87;
        case 43 -> 175;
        case 44 -> 215;
        case 45 -> 113;
        case 46 -> 134;
        case 47 -> 17;
        case 48 -> 62;
        case 49 -> 158;
        case 50 -> 205;
        case 51 -> 174;
        case 52 -> 54;
        case 53 -> 227;
        case 54 -> 146;
        case 55 -> 159;
        case 56 -> 86;
        case 57 -> 60;
        case 58 -> 223;
        case 59 -> 156;
        case 60 -> 56;
        case 61 -> 43;
        case 62 -> 198;
        case 63 -> 108;
        case 64 -> 138;
        case 65 -> 131;
        case 66 -> 178;
        case 67 -> 128;
        case 68 -> 117;
        case 69 -> 115;
        case 70 -> 248;
        case 71 -> 200;
        case 72 -> 84;
        case 73 -> 47;
        case 74 -> 236;
        case 75 -> 12;
        case 76 -> 51;
        case 77 -> 71;
        case 78 -> 129;
        case 79 -> 7;
        case 80 -> 112;
        case 81 -> 192;
        case 82 -> 252;
        case 83 -> 148;
        case 84 -> 97;
        case 85 -> 18;
        case 86 -> 10;
        case 87 -> 214;
        case 88 -> 210;
        case 89 -> 249;
        case 90 -> 4;
        case 91 -> 251;
        case 92 -> 217;
        case 93 -> 79;
        case 94 -> 154;
        case 95 -> 242;
        case 96 -> 53;
        case 97 -> 50;
        case 98 -> 65;
        case 99 -> 202;
        case 100 -> 164;
        case 101 -> 98;
        case 102 -> 137;
        case 103 -> 250;
        case 104 -> 221;
        case 105 -> 201;
        case 106 -> 173;
        case 107 -> 89;
        case 108 -> 109;
        case 109 -> 36;
        case 110 -> 240;
        case 111 -> 196;
        case 112 -> 150;
        case 113 -> 29;
        case 114 -> 66;
        case 115 -> 94;
        case 116 -> 27;
        case 117 -> 118;
        case 118 -> 15;
        case 119 -> 246;
        case 120 -> 238;
        case 121 -> 72;
        case 122 -> 239;
        case 123 -> 42;
        case 124 -> 77;
        case 125 -> 5;
        case 126 -> 180;
        case 127 -> 120;
        case 128 -> 92;
        case 129 -> 224;
        case 130 -> 230;
        case 131 -> 99;
        case 132 -> 197;
        case 133 -> 169;
        case 134 -> 233;
        case 135 -> 213;
        case 136 -> 160;
        case 137 -> 57;
        case 138 -> 74;
        case 139 -> 105;
        case 140 -> 209;
        case 141 -> 31;
        case 142 -> 177;
        case 143 -> 35;
        case 144 -> 116;
        case 145 -> 58;
        case 146 -> 220;
        case 147 -> 23;
        case 148 -> 184;
        case 149 -> 162;
        case 150 -> 194;
        case 151 -> 170;
        case 152 -> 69;
        case 153 -> 90;
        case 154 -> 167;
        case 155 -> 80;
        case 156 -> 110;
        case 157 -> 212;
        case 158 -> 182;
        case 159 -> 241;
        case 160 -> 222;
        case 161 -> 153;
        case 162 -> 103;
        case 163 -> 139;
        case 164 -> 101;
        case 165 -> 145;
        case 166 -> 204;
        case 167 -> 218;
        case 168 -> 11;
        case 169 -> 76;
        case 170 -> 255;
        case 171 -> 157;
        case 172 -> 168;
        case 173 -> 186;
        case 174 -> 100;
        case 175 -> 1;
        case 176 -> 228;
        case 177 -> 85;
        case 178 -> 193;
        case 179 -> 24;
        case 180 -> 141;
        case 181 -> 206;
        case 182 -> 125;
        case 183 -> 232;
        case 184 -> 114;
        case 185 -> 135;
        case 186 -> 155;
        case 187 -> 211;
        case 188 -> 46;
        case 189 -> 48;
        case 190 -> 78;
        case 191 -> 38;
        case 192 -> 40;
        case 193 -> 163;
        case 194 -> 181;
        case 195 -> 142;
        case 196 -> 14;
        case 197 -> 176;
        case 198 -> 208;
        case 199 -> 225;
        case 200 -> 226;
        case 201 -> 68;
        case 202 -> 245;
        case 203 -> 0;
        case 204 -> 253;
        case 205 -> 81;
        case 206 -> 41;
        case 207 -> 132;
        case 208 -> 161;
        case 209 -> 96;
        case 210 -> 73;
        case 211 -> 147;
        case 212 -> 189;
        case 213 -> 243;
        case 214 -> 34;
        case 215 -> 39;
        case 216 -> 124;
        case 217 -> 199;
        case 218 -> 235;
        case 219 -> 13;
        case 220 -> 179;
        case 221 -> 44;
        case 222 -> 149;
        case 223 -> 231;
        case 224 -> 216;
        case 225 -> 20;
        case 226 -> 106;
        case 227 -> 91;
        case 228 -> 130;
        case 229 -> 9;
        case 230 -> 21;
        case 231 -> 2;
        case 232 -> 25;
        case 233 -> 127;
        case 234 -> 64;
        case 235 -> 104;
        case 236 -> 88;
        case 237 -> 254;
        case 238 -> 3;
        case 239 -> 136;
        case 240 -> 203;
        case 241 -> 45;
        case 242 -> 140;
        case 243 -> 26;
        case 244 -> 95;
        case 245 -> 119;
        case 246 -> 111;
        case 247 -> 93;
        case 248 -> 16;
        case 249 -> 190;
        case 250 -> 6;
        case 251 -> 143;
        case 252 -> 195;
        case 253 -> 8;
        case 254 -> 151;
        default -> 234;
      };
      int mixed = keyBits ^ seed;

      int evenKey = (mixed & 0xff) - K1;
      if (evenKey < 0) evenKey = evenKey + 256;
      int oddKey = ((mixed & 0xffff) >>> 8) - K1;
      if (oddKey < 0) oddKey = oddKey + 256;
      for (int parity = 0; parity < cArray.length; parity++) {
        if (parity % 2 == 0) {
          cArray[parity] = (char) (cArray[parity] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cArray[parity]) & 0xff;
        } else {
          cArray[parity] = (char) (cArray[parity] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cArray[parity]) & 0xff;
        }
      }

      decryptedStrings[slot] = new String(cArray).intern();
    }

    return decryptedStrings[slot];
  }

  // Invokes a resolved method and rethrows the exception thrown by its body.
  private static Object invokeUnwrapped(Method method, Object target, Object[] args) throws Throwable {
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
