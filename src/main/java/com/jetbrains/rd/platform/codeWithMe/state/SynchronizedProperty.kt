/*
 * Holds a connection state behind a reentrant lock and lets it move only from IdleState or
 * ConnectingState to any state other than IdleState, while the final states Connected, Failed and
 * Cancelled either ignore or reject a later value. Writers go through value, set or setIfChanged,
 * which store via storeIfDifferent under the lock and fire changeSignal after releasing it.
 * Readers use advise or asFlow, which take the current value and subscribe to change under the
 * same lock. reset is the only path back to IdleState. Error texts are decoded on demand from a
 * string table in the companion.
 */
package com.jetbrains.rd.platform.codeWithMe.state

import com.intellij.openapi.rd.IPropertyViewWithFlow
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A connection state with runtime check of old and new value.
 */
class SynchronizedProperty : IProperty<ConnectionState>, IPropertyViewWithFlow<ConnectionState> {
  /**
   * Reentrant so that storeIfDifferent can take it again while setIfChanged already holds it.
   */
  private val lock = ReentrantLock()
  private var storedValue: ConnectionState = IdleState
  /**
   * Fired only after a value was stored, and outside the lock.
   */
  private val changeSignal = Signal<ConnectionState>()

  override fun set(newValue: ConnectionState) {
    value = newValue
  }

  /**
   * Sets the value like [setIfChanged] and runs [block] if the value was set.
   */
  fun setIfChangedAndRun(newValue: ConnectionState, block: () -> Unit) {
    if (setIfChanged(newValue)) {
      block()
    }
  }

  /**
   * Atomically sets the value if the current one is [IdleState] or [ConnectingState] and differs from [newValue],
   * returning true on success, false otherwise.
   */
  fun setIfChanged(newValue: ConnectionState): Boolean {
    val result: Boolean = lock.withLock {
      // Checking for a running state first makes a final state return false here instead of
      // throwing as the value setter can. A new IdleState still throws when the current value is
      // ConnectingState.
      if (storedValue == IdleState || storedValue == ConnectingState) {
        return@withLock storeIfDifferent(newValue)
      }
      else return@withLock false
    }

    // Firing after the lock is released keeps subscribers from running while other threads wait on
    // it.
    if (result) {
      changeSignal.fire(newValue)
    }
    return result
  }

  override fun asFlow(): Flow<ConnectionState> = object : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
      // Unlimited capacity means trySend never fails for lack of room, so the change handler never
      // blocks the thread that fires it.
      val channel = Channel<ConnectionState>(Channel.UNLIMITED)
      val definition = LifetimeDefinition()
      try {
        // The initial value and the subscription to change are made in one locked section, ordered
        // against stores.
        lock.withLock {
          channel.trySend(value)
          change.advise(definition) { channel.trySend(it) }
        }
        // The channel is never closed here, so collection ends only by cancellation or an
        // exception from emit.
        for (state in channel) {
          collector.emit(state)
        }
      }
      finally {
        // Terminating the definition drops the change subscription once collection stops for any
        // reason.
        definition.terminate()
      }
    }
  }

  override var value: ConnectionState
    get() = storedValue
    set(value) {
      // Unlike setIfChanged, there is no running-state check here, so a forbidden value after a
      // final state throws out of storeIfDifferent.
      if (storeIfDifferent(value)) {
        changeSignal.fire(value)
      }
    }

  /**
   * Stores [newValue] if the current value is [IdleState] or [ConnectingState].
   * Once a final state is reached, allowed transitions return false and forbidden ones throw.
   */
  private fun storeIfDifferent(newValue: ConnectionState): Boolean {
    // toInt keeps only the low 32 bits of the literal. The result is mixed into every decrypt
    // index and key below.
    val seed = 66624844199843L.toInt()

    lock.lock()
    try {
      // Equal values return false before any rule applies, so setting IdleState while idle does
      // not fail the check below.
      if (storedValue == newValue) {
        return false
      }
      // check throws IllegalStateException.
      check(newValue != IdleState) {
        decrypt(1311486420 + 7184, 1311486420 + 15503, seed) + storedValue +
          decrypt(1311486420 + 7183, -1311486420 - 11419, seed)
      }
      // A final state never stores. Each branch returns false for a tolerated value or throws
      // through error for a forbidden one.
      when (storedValue) {
        is Connected -> {
          // After Connected, another Connected or a Cancelled is ignored, and Failed or
          // ConnectingState throws.
          when (newValue) {
            is IdleState -> error(decrypt(1311486420 + 7182, 1311486420 - 11688, seed))
            is Connected, is Cancelled -> {}
            is Failed -> error(decrypt(1311486420 + 7181, 1311486420 + 13001, seed) + storedValue +
                               decrypt(1311486420 + 7180, -1311486420 - 1422, seed) + newValue)
            is ConnectingState -> error(decrypt(1311486420 + 7195, -1311486420 - 17149, seed) + storedValue +
                                        decrypt(1311486420 + 7194, -1311486420 - -10497, seed) + newValue)
          }
          return false
        }
        is Failed -> {
          // After Failed, Cancelled or Failed is ignored, and Connected or ConnectingState throws.
          when (newValue) {
            is IdleState -> error(decrypt(1311486420 + 7193, 1311486420 + 2557, seed))
            is Connected, is ConnectingState -> error(decrypt(1311486420 + 7195, -1311486420 - 17149, seed) + storedValue +
                                                      decrypt(1311486420 + 7194, -1311486420 - -10497, seed) + newValue)
            is Cancelled, is Failed -> {}
          }
          return false
        }
        is Cancelled -> {
          // After Cancelled, only another Cancelled is ignored.
          when (newValue) {
            is IdleState -> error(decrypt(1311486420 + 7193, 1311486420 + 2557, seed))
            is Connected, is ConnectingState, is Failed -> error(decrypt(1311486420 + 7195, -1311486420 - 17149, seed) + storedValue +
                                                                 decrypt(1311486420 + 7194, -1311486420 - -10497, seed) + newValue)
            is Cancelled -> {}
          }
          return false
        }
        else -> {}
      }
      // Reached only from IdleState or ConnectingState with a different, non-idle value.
      storedValue = newValue
      return true
    }
    finally {
      // The unlock in finally also runs when check or error throws.
      lock.unlock()
    }
  }

  override fun advise(lifetime: Lifetime, handler: (ConnectionState) -> Unit) {
    // A dead lifetime gets neither the current value nor a subscription.
    if (!lifetime.isAlive) return
    lock.withLock {
      // The first handler call runs while the lock is held.
      handler(storedValue)
      change.advise(lifetime, handler)
    }
  }

  override val change: ISource<ConnectionState>
    get() = changeSignal

  fun reset() {
    lock.withLock {
      // Writes directly, skipping the transition rules and firing no change event.
      storedValue = IdleState
    }
  }

  companion object {
    // Per-position masks applied to every packed chunk.
    private val chunkMasks = intArrayOf(46, 106, 91, 44, 78, 84, 105)

    // Substitution table selecting the base key from the first character of a string.
    private val keyTable = intArrayOf(
      172, 149, 134, 161, 191, 67, 78, 52, 1, 11,
      129, 37, 98, 148, 25, 49, 2, 58, 122, 26,
      175, 171, 100, 224, 184, 63, 115, 142, 4, 92,
      111, 173, 125, 8, 193, 47, 169, 60, 154, 181,
      20, 176, 46, 211, 0, 21, 155, 108, 93, 244,
      28, 45, 30, 83, 225, 187, 159, 242, 71, 33,
      160, 231, 156, 130, 215, 239, 253, 66, 86, 22,
      105, 41, 131, 61, 185, 64, 168, 39, 210, 137,
      218, 227, 12, 163, 220, 77, 119, 153, 19, 208,
      247, 198, 72, 144, 43, 31, 252, 118, 166, 69,
      10, 240, 245, 110, 132, 139, 123, 255, 254, 104,
      241, 99, 38, 202, 5, 27, 6, 214, 226, 65,
      143, 186, 106, 216, 121, 237, 40, 138, 18, 23,
      13, 197, 51, 120, 17, 97, 36, 55, 56, 107,
      204, 195, 217, 219, 74, 87, 7, 14, 150, 35,
      183, 48, 248, 246, 109, 164, 178, 199, 162, 196,
      89, 212, 157, 188, 57, 42, 133, 24, 170, 174,
      128, 221, 127, 84, 158, 103, 80, 234, 54, 232,
      233, 203, 223, 192, 251, 179, 151, 140, 146, 126,
      76, 53, 75, 16, 190, 209, 117, 34, 44, 177,
      88, 59, 70, 96, 250, 228, 90, 167, 91, 68,
      230, 112, 222, 235, 236, 182, 79, 206, 3, 205,
      145, 194, 114, 135, 147, 238, 29, 229, 116, 62,
      50, 249, 136, 165, 9, 152, 124, 15, 200, 32,
      73, 189, 85, 95, 243, 82, 201, 101, 141, 113,
      207, 180, 213, 102, 81, 94
    )

    // Unpacks the length-prefixed chunks of both blobs into the encoded string table.
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(13).also { table ->
      var count = 0
      for ((blob, key) in listOf("" to 95, "" to 119)) {
        if (blob.isEmpty()) break
        var index = 0
        // The first chunk is eight characters long. Each later chunk is preceded by one character
        // whose code gives its length.
        var chunkLength = 8
        while (true) {
          val chunk = blob.substring(index, index + chunkLength).toCharArray()
          for (j in chunk.indices) {
            // Each character is xored with the blob key and a mask chosen by position modulo 7.
            // For example, position 9 uses chunkMasks[2].
            chunk[j] = (chunk[j].code xor (key xor chunkMasks[j % 7])).toChar()
          }
          table[count++] = String(chunk).intern()
          index += chunkLength
          if (index >= blob.length) break
          chunkLength = blob[index].code
          index++
        }
      }
    }

    private val decryptedStrings = arrayOfNulls<String>(13)

    private fun decrypt(id: Int, key: Int, seed: Int): String {
      // Masking to 16 bits gives the table index. An index outside the table or an empty slot
      // yields an empty string.
      val index = (id xor seed xor 0x3a44) and 0xffff
      val encrypted = encryptedStrings.getOrNull(index) ?: return ""
      decryptedStrings[index]?.let { return it }

      val chars = encrypted.toCharArray()
      // The low byte of the first character selects the base, and keyTable has 256 entries, so any
      // byte is in range.
      val base = keyTable[chars[0].code and 0xff]
      val mixed = key xor seed
      // Each starting key is one byte of key xor seed minus base, wrapped into 0..255. For
      // example, a byte of 10 with a base of 20 gives 246.
      var evenKey = (mixed and 0xff) - base
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - base
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate running keys. After each character, the key is rotated
      // right by three bits within a byte and xored with the decoded character, so each output
      // depends on the earlier ones of the same parity.
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val result = String(chars).intern()
      // Later calls with the same index return this cached string.
      decryptedStrings[index] = result
      return result
    }

    /** Whether [property] has not reached a final state yet. */
    fun isRunning(property: SynchronizedProperty): Boolean = property.value.let { it == IdleState || it == ConnectingState }

    /** Whether [property]'s connection is up, so that what it brings is received. */
    fun shouldReceive(property: SynchronizedProperty): Boolean = property.value == ConnectingState
  }
}
