/*
 * Tracks a connection's lifecycle as a guarded state machine built on two coroutine shared flows.
 * Callers request a state through emitState, which only pushes it into an event flow. A collector
 * launched at construction reads the current state from the state flow, asks isTransitionAllowed
 * whether the step is permitted, and if so emits it into the state flow. A second collector passes
 * every state that lands in the state flow to the subclass's updateState, starting with
 * NotConnected. Log and error texts are built from an encoded string table that is decoded on
 * demand and cached.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Closed
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Connected
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Connecting
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Declined
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Faulted
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.NotConnected
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind.Terminated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses supply logTag, updateState and terminate; the given scope owns both collectors, so
 * cancelling it stops all processing of requested states.
 */
abstract class ConnectionStateTracker(protected val scope: CoroutineScope) {
  companion object {
    /**
     * A replay of 1 keeps the latest value available to new collectors and to first(), which is
     * how the current state is read; BUFFER allows 10 more values before emit suspends.
     */
    private const val REPLAY = 1
    private const val BUFFER = 10

    /**
     * Both arrays have 9 slots and share an index: encryptedStrings holds the encoded entries and
     * decodedStrings caches each decoded result, so an entry is decoded at most once.
     */
    private val encryptedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Builds the table of encoded strings; each one is decoded on first use by decodeString
    init {
      val strings = arrayOfNulls<String>(9)
      var count = 0
      var data = ""
      var dataLength = data.length
      // Length of the first chunk; after each chunk, the character at the next offset gives the
      // length of the following chunk.
      var chunkLength = '\u000e'.code
      var offset = -1
      var key = 24
      var lastPart = false
      while (true) {
        if (data.isEmpty()) break
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var position = 0
        do {
          // Each character is XORed with the segment key combined with a position mask that
          // repeats every 7 characters.
          chars[position] = (chars[position].code xor (key xor chunkMask(position))).toChar()
          position++
        } while (position < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        // While the segment has more data, the next length is read and the loop continues; at the
        // end of the first segment the loop switches to a second one with its own key and first
        // length, and at the end of that it stops.
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = '"'.code
        offset = -1
        key = 59
        lastPart = true
      }
      encryptedStrings = strings
      decodedStrings = arrayOfNulls(9)
    }

    private val log: Logger = Logger.getInstance(Companion::class.java)
    private val initialState: ConnectionStateKind = NotConnected

    /**
     * Position mask for the table loader; position % 7 selects one of 7 values.
     */
    private fun chunkMask(position: Int): Int = when (position % 7) {
      0 -> 38
      1 -> 73
      2 -> 53
      3 -> 22
      4 -> 109
      5 -> 80
      else -> 81
    }

    /**
     * Finds the slot by XORing id, seed and a constant and keeping the low 16 bits; an index
     * outside the table or an empty slot yields an empty string. Otherwise two running keys are
     * taken from key xor seed, the low byte for even positions and the next byte for odd
     * positions, each lowered by charOffset of the first character's low byte.
     */
    private fun decodeString(id: Int, key: Int, seed: Int): String {
      val index = (id xor seed xor 0xffff9371.toInt()) and 0xffff
      val encrypted = encryptedStrings.getOrNull(index) ?: return ""
      if (decodedStrings[index] == null) {
        val chars = encrypted.toCharArray()
        val shift = charOffset(chars[0].code and 0xff)
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - shift
        // Wraps the key back into 0..255, for example a low byte of 5 with a shift of 13 gives -8,
        // which becomes 248.
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Each decoded character feeds into the next key for the same parity: the 8-bit key is
            // rotated right by 3 and XORed with it, for example key 10 and character 65 give (1 or
            // 320) xor 65 = 256, masked to 0.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Once cached, the entry is returned for any later call with the same index, whatever key
        // and seed that call passes.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }

    /**
     * Maps each value 0..254 to a byte-sized shift and any other value, including 255, to 95; the
     * caller masks its argument to 0..255.
     */
    private fun charOffset(value: Int): Int = when (value) {
      0 -> 13
      1 -> 56
      2 -> 125
      3 -> 17
      4 -> 70
      5 -> 121
      6 -> 109
      7 -> 233
      8 -> 217
      9 -> 14
      10 -> 101
      11 -> 197
      12 -> 68
      13 -> 240
      14 -> 247
      15 -> 132
      16 -> 134
      17 -> 216
      18 -> 228
      19 -> 78
      20 -> 185
      21 -> 140
      22 -> 99
      23 -> 10
      24 -> 237
      25 -> 223
      26 -> 234
      27 -> 69
      28 -> 192
      29 -> 46
      30 -> 108
      31 -> 202
      32 -> 86
      33 -> 0
      34 -> 21
      35 -> 50
      36 -> 15
      37 -> 203
      38 -> 60
      39 -> 250
      40 -> 155
      41 -> 248
      42 -> 25
      43 -> 180
      44 -> 148
      45 -> 159
      46 -> 186
      47 -> 208
      48 -> 53
      49 -> 31
      50 -> 149
      51 -> 90
      52 -> 73
      53 -> 177
      54 -> 72
      55 -> 232
      56 -> 129
      57 -> 169
      58 -> 4
      59 -> 209
      60 -> 38
      61 -> 210
      62 -> 199
      63 -> 92
      64 -> 178
      65 -> 30
      66 -> 106
      67 -> 41
      68 -> 252
      69 -> 111
      70 -> 115
      71 -> 225
      72 -> 45
      73 -> 88
      74 -> 89
      75 -> 47
      76 -> 251
      77 -> 194
      78 -> 63
      79 -> 221
      80 -> 156
      81 -> 245
      82 -> 224
      83 -> 167
      84 -> 124
      85 -> 253
      86 -> 141
      87 -> 110
      88 -> 127
      89 -> 34
      90 -> 27
      91 -> 77
      92 -> 22
      93 -> 76
      94 -> 82
      95 -> 116
      96 -> 179
      97 -> 120
      98 -> 26
      99 -> 211
      100 -> 255
      101 -> 11
      102 -> 57
      103 -> 133
      104 -> 5
      105 -> 241
      106 -> 71
      107 -> 246
      108 -> 130
      109 -> 28
      110 -> 172
      111 -> 49
      112 -> 114
      113 -> 181
      114 -> 58
      115 -> 44
      116 -> 183
      117 -> 128
      118 -> 175
      119 -> 204
      120 -> 168
      121 -> 244
      122 -> 55
      123 -> 238
      124 -> 9
      125 -> 12
      126 -> 215
      127 -> 33
      128 -> 139
      129 -> 166
      130 -> 100
      131 -> 6
      132 -> 119
      133 -> 83
      134 -> 200
      135 -> 54
      136 -> 37
      137 -> 146
      138 -> 231
      139 -> 93
      140 -> 79
      141 -> 117
      142 -> 190
      143 -> 205
      144 -> 51
      145 -> 40
      146 -> 48
      147 -> 42
      148 -> 18
      149 -> 147
      150 -> 164
      151 -> 161
      152 -> 66
      153 -> 62
      154 -> 184
      155 -> 152
      156 -> 23
      157 -> 220
      158 -> 123
      159 -> 198
      160 -> 52
      161 -> 196
      162 -> 218
      163 -> 131
      164 -> 16
      165 -> 84
      166 -> 137
      167 -> 191
      168 -> 98
      169 -> 170
      170 -> 94
      171 -> 107
      172 -> 143
      173 -> 214
      174 -> 59
      175 -> 154
      176 -> 229
      177 -> 36
      178 -> 126
      179 -> 85
      180 -> 188
      181 -> 61
      182 -> 142
      183 -> 113
      184 -> 135
      185 -> 7
      186 -> 171
      187 -> 91
      188 -> 102
      189 -> 249
      190 -> 64
      191 -> 174
      192 -> 157
      193 -> 193
      194 -> 136
      195 -> 162
      196 -> 65
      197 -> 189
      198 -> 122
      199 -> 201
      200 -> 206
      201 -> 182
      202 -> 239
      203 -> 35
      204 -> 151
      205 -> 105
      206 -> 254
      207 -> 144
      208 -> 75
      209 -> 173
      210 -> 163
      211 -> 160
      212 -> 112
      213 -> 212
      214 -> 158
      215 -> 150
      216 -> 230
      217 -> 97
      218 -> 19
      219 -> 138
      220 -> 43
      221 -> 80
      222 -> 118
      223 -> 213
      224 -> 96
      225 -> 39
      226 -> 195
      227 -> 29
      228 -> 219
      229 -> 2
      230 -> 227
      231 -> 67
      232 -> 81
      233 -> 153
      234 -> 20
      235 -> 176
      236 -> 243
      237 -> 145
      238 -> 165
      239 -> 87
      240 -> 24
      241 -> 104
      242 -> 8
      243 -> 236
      244 -> 103
      245 -> 74
      246 -> 1
      247 -> 3
      248 -> 235
      249 -> 226
      250 -> 187
      251 -> 32
      252 -> 222
      253 -> 207
      254 -> 242
      else -> 95
    }
  }

  /**
   * The seeding tryEmit succeeds because the new flow has a free replay slot, so first() yields
   * NotConnected before any transition has happened.
   */
  protected val stateFlow: MutableSharedFlow<ConnectionStateKind> = MutableSharedFlow<ConnectionStateKind>(REPLAY, BUFFER).also { it.tryEmit(initialState) }
  /**
   * Holds requested states that have not yet been checked; only the collector in init consumes
   * them.
   */
  private val eventFlow: MutableSharedFlow<ConnectionStateKind> = MutableSharedFlow(REPLAY, BUFFER)

  abstract val logTag: String

  abstract suspend fun updateState(state: ConnectionStateKind)
  abstract suspend fun terminate(exitCode: Int, message: String?)

  /**
   * Read-only view for observers; because of the replay slot a new subscriber first receives the
   * current state.
   */
  fun getSharedStates() = stateFlow.asSharedFlow()

  /**
   * Returns once the request is buffered, before it is checked, so the caller cannot tell from
   * this call whether the state was accepted.
   */
  suspend fun emitState(state: ConnectionStateKind) {
    // Only the low 32 bits of this seed reach decodeString, through toInt; the debug text is built
    // only when debug logging is enabled.
    val seed = 77202373966424L
    log.debug {
      "$logTag${decodeString(-336849900 - -(-10988).toChar().code, -336849900 - -29245, seed.toInt())}$state"
    }
    eventFlow.emit(state)
  }

  /**
   * Returns the replayed latest accepted state, so it does not wait for a new change.
   */
  suspend fun awaitCurrentState(): ConnectionStateKind = stateFlow.first()

  /**
   * A true result makes the collector publish newValue, and false drops it silently, which is what
   * happens when a state repeats itself. Requesting NotConnected from any state other than
   * Terminated throws through failNotConnected, and any move out of Terminated throws through
   * failTerminated. For example Connecting to Faulted is allowed, and Faulted back to Connecting
   * is allowed as a retry.
   */
  private fun isTransitionAllowed(currentValue: ConnectionStateKind, newValue: ConnectionStateKind) : Boolean {
    val seed = 98521592976564L
    log.debug {
      "$logTag${decodeString(661772430 + (-4295).toChar().code, -661903500 - -(-3258).toChar().code, seed.toInt())}$currentValue${decodeString(661772430 + (-4296).toChar().code, 661772430 + (-3901).toChar().code, seed.toInt())}$newValue"
    }

    return when (currentValue) {
      is NotConnected -> when (newValue) {
        is NotConnected -> failNotConnected(currentValue, newValue)
        is Connecting -> true

        is Connected -> logInvalidTransition(currentValue, newValue)
        is Faulted -> logInvalidTransition(currentValue, newValue)
        is Closed -> logInvalidTransition(currentValue, newValue)
        is Declined -> logInvalidTransition(currentValue, newValue)
        is Terminated -> logInvalidTransition(currentValue, newValue)
      }
      is Connecting -> when (newValue) {
        is NotConnected -> failNotConnected(currentValue, newValue)
        is Connecting -> false

        is Connected -> true
        is Faulted -> true
        is Closed -> true
        is Declined -> true
        is Terminated -> true
      }
      is Connected -> when (newValue) {
        is NotConnected -> failNotConnected(currentValue, newValue)
        is Connecting -> logInvalidTransition(currentValue, newValue)
        is Connected -> false

        is Faulted -> true
        is Closed -> true
        is Declined -> true
        is Terminated -> true
      }
      is Faulted -> when (newValue) {
        is NotConnected -> failNotConnected(currentValue, newValue)
        is Connecting -> true
        is Connected -> logInvalidTransition(currentValue, newValue)
        is Faulted -> false

        is Closed -> logInvalidTransition(currentValue, newValue)
        is Declined -> logInvalidTransition(currentValue, newValue)
        is Terminated -> true
      }
      is Closed -> when (newValue) {
        is NotConnected -> failNotConnected(currentValue, newValue)
        is Connecting -> true
        is Connected -> logInvalidTransition(currentValue, newValue)
        is Closed -> false

        is Faulted -> logInvalidTransition(currentValue, newValue)
        is Declined -> logInvalidTransition(currentValue, newValue)
        is Terminated -> true
      }
      is Terminated -> when (newValue) {
        is Terminated -> false

        is NotConnected -> failTerminated(currentValue, newValue)
        is Connecting -> failTerminated(currentValue, newValue)
        is Connected -> failTerminated(currentValue, newValue)
        is Faulted -> failTerminated(currentValue, newValue)
        is Closed -> failTerminated(currentValue, newValue)
        is Declined -> failTerminated(currentValue, newValue)
      }
      is Declined -> when (newValue) {
        is NotConnected -> failNotConnected(currentValue, newValue)
        is Connecting -> true
        is Connected -> logInvalidTransition(currentValue, newValue)
        is Declined -> false

        is Closed -> logInvalidTransition(currentValue, newValue)
        is Faulted -> logInvalidTransition(currentValue, newValue)
        is Terminated -> true
      }
    }
  }

  /**
   * error throws IllegalStateException, which escapes the event collector in init and ends that
   * coroutine, so later requested states are no longer checked or published.
   */
  private fun failNotConnected(currentState: ConnectionStateKind, newState: NotConnected): Nothing {
    val seed = 60696572348613L
    error("${decodeString(-94501470 - 10738, -94501470 - 32099, seed.toInt())}$currentState${decodeString(-94501470 - 10737, -94501470 - 3371, seed.toInt())}$newState")
  }
  /**
   * Reports the pair at error level rather than throwing, so the event collector keeps running.
   */
  private fun logInvalidTransition(currentState: ConnectionStateKind, newState: ConnectionStateKind): Boolean {
    val seed = 20879329163176L
    log.error("${decodeString(-1493149440 - -(-29729).toChar().code, 1493149440 - (-28366).toChar().code, seed.toInt())}$currentState${decodeString(-1493149440 - -(-29732).toChar().code, -1493149440 - -28186, seed.toInt())}$newState")
    return true // invalid transition
  }
  /**
   * Terminated is final: every move to another state ends here with the same exception behaviour
   * as failNotConnected.
   */
  private fun failTerminated(currentState: Terminated, newState: ConnectionStateKind): Nothing {
    val seed = 97257091728419L
    error("${decodeString(-1852281240 - 22291, -1852281240 - 15072, seed.toInt())}$currentState${decodeString(-1852281240 - 22289, -1852281240 - 14807, seed.toInt())}$newState")
  }

  init {
    // Requested states pass into the state flow only when the transition is allowed
    scope.launch {
      // Requests are handled one at a time, and each accepted state is emitted before the next
      // request is read, so every check sees the state the previous request produced.
      eventFlow.collect { newState ->
        if (isTransitionAllowed(stateFlow.first(), newState)) {
          stateFlow.emit(newState)
        }
      }
    }
    // updateState is called for each published state in order; if it lags by more than the buffer,
    // stateFlow.emit suspends and so slows the event collector as well.
    scope.launch {
      stateFlow.collect { state -> updateState(state) }
    }
  }
}
