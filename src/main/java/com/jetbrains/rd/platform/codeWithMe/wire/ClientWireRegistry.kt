/*
 * Keeps one WireEntryModel per ClientId in a concurrent map and ties each stored entry to the
 * lifetime of its wire, so the entry is added while that lifetime is alive and removed when it
 * ends. Lookups read the map; removals go through detachClient, which drops the key and then
 * detaches the model on the EDT. Optional background loops, started at construction and bounded by
 * the registry lifetime, periodically detach entries whose lastSeen is older than warnAfter or
 * whose used bytes exceed a limit. refreshEntry sets lastSeen and removeEntry clears it, and both
 * checks skip entries without it. Message text comes from an indexed table of encoded strings that
 * is decoded and cached on first use.
 */
package com.jetbrains.rd.platform.codeWithMe.wire

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.util.text.Formats
import com.jetbrains.codeWithMe.model.StringTable
import com.jetbrains.rd.platform.codeWithMe.config.options.wire.WireSettings
import com.jetbrains.rd.platform.codeWithMe.creators.Connection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.bracketIfAlive
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.threading.coroutines.launch
import java.lang.reflect.InvocationTargetException
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.time.toJavaDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.time.delay
import org.jetbrains.annotations.TestOnly

/**
 * A null warnAfter turns expiry off, but debugMode requires it to be set. Null expireAfter and
 * maxBytes fall back to WireSettings values, which are read again on each use. The lifetime bounds
 * the background loops and the detach coroutines.
 */
class ClientWireRegistry(
    private val lifetime: Lifetime,
    private val monitorEnabled: Boolean = true,
    private val debugMode: Boolean = false,
    private val warnAfter: Duration? = null,
    private val expireAfter: Duration? = null,
    private val maxBytes: Long? = null,
){
    /**
     * Reads the live map, so the count can change between reading it and acting on it while other
     * threads register or detach.
     */
    val size: Int get() = entries.size
    /**
     * Only register adds keys, through putIfAbsent, so a second entry for the same ClientId is
     * rejected rather than replacing the first.
     */
    private val entries = ConcurrentHashMap<ClientId, WireEntryModel>()


    /**
     * Order matters: in debug mode requireWarnAfter throws before any loop is launched, so a
     * registry without warnAfter fails to construct. The expiry loop also runs only in debug mode.
     */
    init {
        val key = 49633678865550L
        LOG.debug {
            decryptString(-1036763700 - 29917, 1036763700 + 19600, key.toInt()) + monitorEnabled +
                decryptString(-1036763700 - 29920, 1036763700 + 44879, key.toInt()) + debugMode +
                decryptString(-1036763700 - 29919, 1036763700 + 29673, key.toInt()) + warnAfter?.let { Formats.formatDuration(it) } +
                decryptString(-1036763700 - 29922, -1036763700 - 26777, key.toInt()) + expireAfter?.let { Formats.formatDuration(it) } +
                decryptString(-1036763700 - 29921, -1036763700 - 16285, key.toInt()) + maxBytes
        }

        // Only logs; entries are not cleared here, but each one leaves the map when its own wire
        // lifetime ends.
        lifetime.onTermination {
            LOG.info(decryptString(-283504410 - 15007, -283504410 - 20832, 46265671232107L.toInt()))
        }

        if (debugMode) {
            requireWarnAfter()
            lifetime.launch(Dispatchers.IO) {
                scheduleExpirationChecks(lifetime)
            }
        }

        if (monitorEnabled) {
            lifetime.launch(Dispatchers.IO) {
                scheduleSizeChecks(lifetime)
            }
        }
    }


    /**
     * Decoding state is shared by all instances, so a string decoded once is cached for the whole
     * class.
     */
    companion object {
        // Substitution table used when decoding the string table
        private val SUBSTITUTION = intArrayOf(
            98, 197, 233, 187, 70, 26, 158, 241, 145, 9,
            217, 165, 227, 232, 154, 0, 4, 201, 94, 63,
            162, 175, 235, 60, 115, 64, 196, 121, 219, 146,
            72, 178, 92, 247, 78, 228, 68, 46, 188, 254,
            122, 236, 127, 181, 216, 212, 17, 184, 186, 207,
            134, 105, 195, 142, 100, 91, 76, 73, 133, 55,
            67, 74, 169, 108, 101, 95, 239, 51, 204, 231,
            159, 44, 144, 21, 203, 166, 6, 87, 62, 222,
            135, 246, 248, 244, 117, 25, 161, 215, 23, 19,
            109, 148, 129, 96, 75, 66, 137, 210, 29, 123,
            77, 42, 81, 211, 49, 33, 116, 229, 128, 36,
            140, 147, 155, 200, 157, 61, 245, 151, 171, 191,
            106, 7, 255, 163, 90, 189, 170, 237, 120, 37,
            56, 59, 130, 132, 224, 180, 220, 160, 150, 208,
            141, 14, 250, 97, 107, 126, 12, 202, 206, 104,
            11, 80, 114, 194, 183, 253, 176, 93, 234, 168,
            205, 156, 136, 213, 177, 40, 214, 172, 249, 119,
            53, 199, 251, 124, 50, 153, 57, 83, 230, 1,
            18, 10, 243, 179, 149, 3, 38, 2, 39, 198,
            54, 20, 89, 15, 182, 48, 143, 30, 35, 99,
            218, 47, 152, 221, 58, 139, 79, 193, 209, 102,
            118, 69, 190, 112, 13, 185, 27, 84, 242, 167,
            41, 71, 32, 192, 223, 238, 34, 31, 111, 226,
            125, 240, 82, 131, 24, 28, 252, 225, 16, 164,
            22, 5, 65, 174, 52, 86, 8, 85, 138, 110,
            113, 88, 103, 45, 173, 43
        )

        // Per-position masks applied while loading the string table
        private val MASKS = intArrayOf(110, 44, 12, 106, 43, 124, 12)

        /**
         * Initializers run in declaration order, and both tables must exist before dateFormatter
         * below calls decryptString during companion initialization. Both arrays hold 82 slots, so
         * a computed slot outside 0..81 would throw.
         */
        private val encodedStrings: Array<String?> = loadStrings()
        private val decodedStrings = arrayOfNulls<String>(82)

        /**
         * The pattern string comes from the table; the time zone is added at each use in
         * refreshEntry.
         */
        private val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(decryptString(443671950 - 42072, -443671950 + 44449, 8683980242183L.toInt()))

        // Splits the two encoded blobs into length-prefixed chunks and unmasks each chunk
        private fun loadStrings(): Array<String?> {
            // Each blob is a run of chunks. The first chunk has a fixed length, and every later
            // chunk is preceded by one character whose code gives its length. For example, with
            // the first length 8 the chunk covers indices 0..7, the character at 8 gives the next
            // length L, and the next chunk covers 9..8+L. After the first blob runs out, loading
            // switches once to the second blob, which has its own starting length and salt.
            val table = arrayOfNulls<String>(82)
            var count = 0
            var blob = ""
            var blobLength = blob.length
            var chunkLength = 8
            var salt = 71
            var position = -1
            var lastBlob = false
            while (true) {
                // An empty blob ends loading at once, and unfilled slots stay null; decryptString
                // turns a null slot into an empty string.
                if (blob.isEmpty()) return table
                position++
                table[count++] = unmask(blob.substring(position, position + chunkLength), salt)
                position += chunkLength
                if (position < blobLength) {
                    chunkLength = blob[position].code
                    continue
                }
                // The second blob is the last, so reaching its end returns the table instead of
                // switching again.
                if (lastBlob) return table
                blob = ""
                blobLength = blob.length
                chunkLength = 26
                position = -1
                salt = 49
                lastBlob = true
            }
        }

        /**
         * Each character is XORed with the salt combined with a mask picked by position modulo 7,
         * so the masks repeat every seven characters. The do-while reads index 0 before any check,
         * so the chunk must not be empty.
         */
        private fun unmask(chunk: String, salt: Int): String {
            val chars = chunk.toCharArray()
            var index = 0
            do {
                chars[index] = (chars[index].code xor (salt xor MASKS[index % 7])).toChar()
                index++
            } while (index < chars.size)
            return String(chars).intern()
        }

        // Decodes and caches one entry of the string table
        private fun decryptString(first: Int, second: Int, key: Int): String {
            // Only the first argument and the key choose the slot, taking the low 16 bits. The
            // second argument seeds the character keys below.
            val slot = (first xor key xor 0xfffffc60.toInt()) and 0xffff
            decodedStrings[slot]?.let { return it }
            // A null slot yields an empty string that is not cached, so later calls look it up
            // again.
            val chars = (encodedStrings[slot] ?: return "").toCharArray()
            // The substitution value picked by the low byte of the first character is subtracted
            // from both starting keys. The first character must exist, so an empty stored string
            // would throw here.
            val shift = SUBSTITUTION[chars[0].code and 0xff]
            val mixed = second xor key
            // The low and second bytes of second xor key seed the even and odd keys. Wrapping
            // keeps them in 0..255: a byte of 10 with a shift of 30 gives -20, which becomes 236.
            var even = (mixed and 0xff) - shift
            if (even < 0) {
                even += 256
            }
            var odd = ((mixed and 0xffff) ushr 8) - shift
            if (odd < 0) {
                odd += 256
            }
            // Even and odd positions use separate running keys. After each character its key is
            // rotated right by 3 within eight bits and XORed with the decoded character, so every
            // position depends on those before it and decoding must run from start to end.
            for (index in chars.indices) {
                if (index % 2 == 0) {
                    chars[index] = (chars[index].code xor even).toChar()
                    even = ((even ushr 3 or (even shl 5)) xor chars[index].code) and 0xff
                } else {
                    chars[index] = (chars[index].code xor odd).toChar()
                    odd = ((odd ushr 3 or (odd shl 5)) xor chars[index].code) and 0xff
                }
            }
            val text = String(chars).intern()
            // Concurrent callers may decode the same slot twice; both compute the same text from
            // the same inputs.
            decodedStrings[slot] = text
            return text
        }
    }


    /**
     * Throws IllegalStateException through error when warnAfter is null. Callers outside init
     * reach it only after isEntryExpired has confirmed warnAfter is set.
     */
    private fun requireWarnAfter(): Duration =
        warnAfter ?: error(decryptString(1767085740 - 41712, 1766954670 + 62709, 15464410189786L.toInt()))

    /**
     * This value is the period for both background loops, not only the expiry loop.
     */
    private fun resolveExpireAfter(): Duration {
        return expireAfter ?: WireSettings.checkInterval().value.toJavaDuration()
    }

    private fun resolveMaxBytes(): Long {
        return maxBytes ?: WireSettings.maxBytesLimit().value
    }

    /**
     * Tests only the key and logs the answer.
     */
    fun isRegistered(clientId: ClientId): Boolean {
        val key = 134767029100846L
        val present = entries.containsKey(clientId)
        LOG.info(decryptString(454681830 + 30817, -454681830 - 21759, key.toInt()) + clientId.value +
            decryptString(454681830 + 30814, -454681830 - 15407, key.toInt()) + present)
        return present
    }

    /**
     * Unlike find, an absent client throws IllegalStateException, so unregister and isExpired fail
     * instead of doing nothing.
     */
    fun getEntry(clientId: ClientId): WireEntryModel {
        val key = 25547910176587L
        val found = find(clientId)
        if (found == null) {
            throw IllegalStateException(
                decryptString(-1444653540 - 45813, 1444653540 + 22100, key.toInt()) + clientId.value +
                    decryptString(-1444653540 - 45814, -1444653540 - 42364, key.toInt())
            )
        }
        return found
    }

    /**
     * Plain map read that logs every lookup at info level, including lookups made by getOrCreate,
     * getActiveConnection, removeIfPresent and disposeClient.
     */
    fun find(clientId: ClientId): WireEntryModel? {
        val key = 137414545076871L
        val got = entries[clientId]
        LOG.info(decryptString(-1361424090 + 15811, 1361424090 - 15669, key.toInt()) + clientId.value +
            decryptString(-1361424090 + 15810, 1361424090 - 32790, key.toInt()) + got)
        return got
    }

    /**
     * The map never holds null values, so mapNotNull keeps every entry that passes the filter.
     * Iteration is over the live map, so concurrent changes may or may not show.
     */
    fun findEntries(filter: (ClientId, WireEntryModel) -> Boolean): List<WireEntryModel> =
        entries.filter { filter(it.key, it.value) }.mapNotNull { it.value }

    /**
     * Returns null in two separate cases, logged differently: no entry for the client, or an entry
     * whose connection has no active connection.
     */
    fun getActiveConnection(clientId: ClientId): Connection? {
        val key = 112845645505735L
        LOG.info(decryptString(325184670 + 44056, 325184670 + 42263, key.toInt()) + clientId.value)
        val e = find(clientId)
        if (e == null) {
            LOG.info(decryptString(325184670 + 44055, -325184670 - 38515, key.toInt()) + clientId.value +
                decryptString(325184670 + 44054, -325184670 - 42226, key.toInt()))
            return null
        }
        val connection = e.model.connection.activeConnection
        if (connection == null) {
            LOG.info(decryptString(325184670 + 44053, -325184670 - 53596, key.toInt()) + e.model.connection.name)
            return null
        }
        LOG.info(decryptString(325184670 + 44052, -325315740 + 61725, key.toInt()) + clientId.value)
        return connection
    }

    /**
     * The lock serialises only getOrCreate calls. A direct register call from elsewhere can still
     * land between find and register, and then register throws on the duplicate.
     */
    @Synchronized
    fun getOrCreate(clientId: ClientId, creator: () -> WireEntryModel): WireEntryModel {
        return find(clientId) ?: creator().also { register(clientId, it) }
    }

    /**
     * Copies the values, so the caller's list does not change as entries come and go.
     */
    fun getAllEntries(): List<WireEntryModel> = entries.values.toList()


    /**
     * The entry's presence is bound to its wire lifetime. The opening action stores it, and the
     * closing action removes the key when that lifetime ends. A ClientId that is already mapped
     * makes the opening action throw IllegalStateException naming the existing connection.
     */
    fun register(clientId: ClientId, wireEntry: WireEntryModel) {
        val key = 23371979923761L
        val name = wireEntry.model.connection.displayName
        LOG.info(decryptString(1232058000 + 42680, 1232058000 + 45109, key.toInt()) + name +
            decryptString(1232058000 + 42683, -1232058000 - 45619, key.toInt()) + clientId.value +
            decryptString(1232058000 + 42682, 1232058000 + 30123, key.toInt()))

        wireEntry.model.wire.lifetime.bracketIfAlive(
            {
                val existing = entries.putIfAbsent(clientId, wireEntry)
                if (existing != null) {
                    val conflictKey = 38258043336983L
                    throw IllegalStateException(
                        decryptString(1525392660 - 57306, -1525261590 - 57508, conflictKey.toInt()) + clientId.value +
                            decryptString(1525392660 - 57307, 1525392660 - 45941, conflictKey.toInt()) +
                            existing.model.connection.displayName +
                            decryptString(1525392660 - 57308, -1525392660 + 55389, conflictKey.toInt())
                    )
                }
            },
            {
                val removalKey = 55743962314608L
                // Removes by key alone; detachClient may already have removed it, in which case
                // this does nothing.
                entries.remove(clientId)
                LOG.info(decryptString(418244370 - 23542, -418244370 + 3861, removalKey.toInt()) + clientId.value +
                    decryptString(418244370 - 23506, 418244370 + 2139, removalKey.toInt()))
            }
        )

        LOG.info(decryptString(1232058000 + 42685, -1232058000 - 34442, key.toInt()) + name +
            decryptString(1232058000 + 42684, 1232058000 + 35072, key.toInt()) + clientId.value +
            decryptString(1232058000 + 42687, -1232058000 - 23670, key.toInt()))
    }

    /**
     * Throws through getEntry when the client is absent; removeIfPresent is the tolerant variant.
     */
    fun unregister(id: ClientId) {
        LOG.info(decryptString(413263710 - 2320, -413263710 + 9555, 56345262694961L.toInt()) + id.value)
        detachClient(getEntry(id))
    }

    /**
     * Removal uses the connection's own id, not a caller-supplied ClientId, so it hits the map
     * only when that id matches the key the entry was registered under. removed may be null if the
     * key was already gone, and it is passed to detach as is. Detach runs on the EDT with any
     * modality, so an open modal dialog does not hold it back.
     */
    private fun detachClient(entry: WireEntryModel) {
        val key = 82796625336163L
        val e = entry.model
        val removed = entries.remove(e.connection.id)
        LOG.info(decryptString(1754240880 - 44109, -1754240880 + 53213, key.toInt()) + e.connection.displayName +
            decryptString(1754240880 - 44110, 1754240880 - 47829, key.toInt()) + entry.model.connection.id.value)
        lifetime.launch(Dispatchers.EDT + ModalityState.any().asContextElement()) {
            e.detach(removed)
        }
    }

    /**
     * Does nothing when the client has no entry.
     */
    fun removeIfPresent(clientId: ClientId) {
        val key = 62363643703840L
        LOG.info(decryptString(-718525740 - 40049, 718525740 + 20238, key.toInt()) + clientId.value)
        val e = find(clientId)
        LOG.info(decryptString(-718525740 - 40072, 718525740 + 22567, key.toInt()) + clientId.value +
            decryptString(-718525740 - 40048, 718525740 + 12445, key.toInt()) + (e != null))
        if (e != null) detachClient(e)
    }

    /**
     * Despite the name, this only refreshes lastSeen for a present client; the entry stays
     * registered. An absent client is logged and ignored.
     */
    fun disposeClient(id: ClientId) {
        val key = 118789799822610L
        LOG.info(decryptString(405661650 - 11899, 405661650 + 5522, key.toInt()) + id.value +
            decryptString(405661650 - 11902, -405661650 + 13494, key.toInt()))
        val e = find(id)
        if (e == null) {
            LOG.info(decryptString(405661650 - 11860, -405661650 + 563, key.toInt()) + id.value +
                decryptString(405661650 - 11901, 405661650 - 8259, key.toInt()))
            return
        }
        refreshEntry(e)
    }


    /**
     * The current time comes from a static method that StringTable resolves and that is invoked
     * with no arguments. The result must be a Long holding epoch milliseconds, as
     * Instant.ofEpochMilli reads it. Unwrapping InvocationTargetException rethrows the callee's
     * own exception instead of the reflection wrapper.
     */
    fun refreshEntry(wireEntry: WireEntryModel) {
        val key = 17177604361665L
        val arguments = StringTable.packEmpty()
        val method = StringTable.resolveMethod(-8356157301173784658L, key)
        val now = try {
            method.invoke(null, *arguments) as Long
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        val name = wireEntry.model.connection.displayName
        val formatted = dateFormatter.withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(now))
        LOG.info(decryptString(-2030143230 - 1914, -2030143230 - 20792, key.toInt()) + name +
            decryptString(-2030143230 - 1911, -2030143230 - 2410, key.toInt()) + formatted +
            decryptString(-2030143230 - 1912, -2030143230 - 10895, key.toInt()) + now)
        wireEntry.lastSeen = now
    }

    /**
     * Detaches the entry only when isEntryExpired says so; otherwise it only logs at debug level.
     */
    private fun validateEntry(wireEntry: WireEntryModel) {
        val key = 61840964941635L
        val name = wireEntry.model.connection.displayName
        LOG.debug {
            decryptString(-2025817920 + 4687, 2025817920 - 31113, key.toInt()) + name +
                decryptString(-2025817920 + 4686, 2025817920 - 28647, key.toInt())
        }
        val expired = isEntryExpired(wireEntry)
        if (!expired) {
            LOG.debug {
                decryptString(-2025817920 + 4685, 2025817920 - 7425, key.toInt()) + name +
                    decryptString(-2025817920 + 4684, -2025817920 + 17003, key.toInt())
            }
            return
        }
        LOG.info(decryptString(-2025817920 + 4685, 2025817920 - 7425, key.toInt()) + name +
            decryptString(-2025817920 + 4691, -2025817920 + 22866, key.toInt()) + Formats.formatDuration(requireWarnAfter()) +
            decryptString(-2025817920 + 4690, 2025817920 - 31190, key.toInt()))
        detachClient(wireEntry)
    }

    /**
     * Entries without lastSeen are skipped. Otherwise only usage strictly above the limit
     * detaches: with a limit of 1048576 bytes, 1048576 is kept and 1048577 is detached.
     */
    private fun checkEntrySize(wireEntry: WireEntryModel) {
        val key = 5501092075907L
        val name = wireEntry.model.connection.displayName
        LOG.debug {
            decryptString(760992420 + 37673, -760992420 - 43101, key.toInt()) + name +
                decryptString(760992420 + 37677, 760992420 + 17676, key.toInt())
        }
        if (wireEntry.lastSeen == null) {
            LOG.debug {
                decryptString(760992420 + 37673, -760992420 - 43101, key.toInt()) + name +
                    decryptString(760992420 + 37676, -760992420 - 31437, key.toInt())
            }
            return
        }
        val bytes = wireEntry.model.connection.usedBytes
        if (bytes <= resolveMaxBytes()) {
            LOG.debug {
                decryptString(760992420 + 37673, -760992420 - 43101, key.toInt()) + name +
                    decryptString(760992420 + 37683, 760992420 + 26776, key.toInt()) + formatSize(bytes) +
                    decryptString(760992420 + 37682, 760992420 + 13407, key.toInt()) + formatSize(resolveMaxBytes())
            }
            return
        }
        LOG.info(decryptString(760992420 + 37673, -760992420 - 43101, key.toInt()) + name +
            decryptString(760992420 + 37681, 760992420 + 40848, key.toInt()) + formatSize(bytes) +
            decryptString(760992420 + 37680, 760992420 + 12376, key.toInt()) + formatSize(resolveMaxBytes()))
        detachClient(wireEntry)
    }

    /**
     * Iterates the live ConcurrentHashMap view, which tolerates detachClient removing entries
     * during the loop without throwing.
     */
    fun validateAll() {
        LOG.debug { decryptString(1866830010 - 54224, -1866698940 - 63494, 124633789186226L.toInt()) + entries.size }
        for (e in entries.values) {
            validateEntry(e)
        }
    }

    /**
     * Same pattern as validateAll, applied to the byte limit.
     */
    private fun checkAllSizes() {
        LOG.debug { decryptString(166458900 + 14139, 166458900 + 32949, 125000561709333L.toInt()) + entries.size }
        for (e in entries.values) {
            checkEntrySize(e)
        }
    }

    /**
     * Does nothing when the client has no entry.
     */
    fun removeEntryFor(id: ClientId) {
        val e = find(id) ?: return
        removeEntry(e)
    }

    /**
     * Only clears lastSeen; the entry stays in the map. Expiry and size checks then skip it until
     * refreshEntry sets a time again.
     */
    fun removeEntry(wireEntry: WireEntryModel) {
        val key = 92588925929970L
        LOG.info(decryptString(1979025930 + 11186, -1979025930 - 8552, key.toInt()) + wireEntry.model.connection.displayName +
            decryptString(1979025930 + 11167, -1979025930 - 21790, key.toInt()))
        wireEntry.lastSeen = null
    }

    @TestOnly
    fun isExpiredForTest(clientId: ClientId): Boolean = isExpired(clientId)

    /**
     * Throws through getEntry when the client is absent.
     */
    private fun isExpired(clientId: ClientId): Boolean {
        val entry = getEntry(clientId)
        return isEntryExpired(entry)
    }

    /**
     * Not expired when warnAfter is null or lastSeen is null. Otherwise expired once now reaches
     * lastSeen plus warnAfter. For example, lastSeen 1000000 ms and warnAfter 30 s give an end of
     * 1030000: at now 1010000 there are 20 s (0 whole minutes) left, and from 1030000 on the entry
     * is expired.
     */
    private fun isEntryExpired(wireEntry: WireEntryModel): Boolean {
        val key = 4446985797001L
        val name = wireEntry.model.connection.displayName
        LOG.debug {
            decryptString(-1694604030 - 41787, 1694604030 + 34295, key.toInt()) + name +
                decryptString(-1694604030 - 41773, 1694604030 + 39730, key.toInt())
        }

        if (warnAfter == null) {
            LOG.debug {
                decryptString(-1694604030 - 41787, 1694604030 + 34295, key.toInt()) + name +
                    decryptString(-1694604030 - 41774, 1694604030 + 54883, key.toInt())
            }
            return false
        }

        val lastSeen = wireEntry.lastSeen
        if (lastSeen == null) {
            LOG.info(decryptString(-1694604030 - 41787, 1694604030 + 34295, key.toInt()) + name +
                decryptString(-1694604030 - 41771, 1694604030 + 26200, key.toInt()))
            return false
        }

        val end = lastSeen + requireWarnAfter().toMillis()
        val arguments = StringTable.packEmpty()
        // Same reflective time source as refreshEntry, so lastSeen and now are measured on one
        // clock.
        val method = StringTable.resolveMethod(4341747809276157926L, key)
        val now = try {
            method.invoke(null, *arguments) as Long
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        if (now < end) {
            // Integer division truncates, so 59999 ms left logs 59 seconds and 0 minutes.
            val seconds = (end - now) / 1000
            val minutes = seconds / 60
            LOG.debug {
                decryptString(-1694604030 - 41787, 1694604030 + 34295, key.toInt()) + name +
                    decryptString(-1694604030 - 41772, -1694604030 - 36615, key.toInt()) + seconds +
                    decryptString(-1694604030 - 41817, 1694604030 + 57241, key.toInt()) + minutes +
                    decryptString(-1694604030 - 41818, -1694604030 - 44308, key.toInt())
            }
            return false
        }

        LOG.info(decryptString(-1694604030 - 41787, 1694604030 + 34295, key.toInt()) + name +
            decryptString(-1694604030 - 41815, -1694604030 - 52939, key.toInt()) + wireEntry)
        return true
    }


    /**
     * The default interval is resolved when the call is made, so a later settings change does not
     * alter a running loop.
     */
    private suspend fun scheduleExpirationChecks(lifetime: Lifetime, interval: Duration = resolveExpireAfter()) {
        scheduleCheck(
            lifetime = lifetime,
            every = interval,
            moniker = decryptString(630970980 - 29946, 630970980 - 53118, 87767025752393L.toInt())
        ) { validateAll() }
    }

    /**
     * Uses the expiry interval as its period; the byte limit has no period of its own.
     */
    private suspend fun scheduleSizeChecks(lifetime: Lifetime, interval: Duration = resolveExpireAfter()) {
        scheduleCheck(
            lifetime = lifetime,
            every = interval,
            moniker = decryptString(-575790510 + 57623, 575659440 + 44858, 66065762680653L.toInt())
        ) { checkAllSizes() }
    }

    /**
     * Runs the action at once, then waits. Liveness of both the lifetime and the coroutine is
     * checked before each run. CancellationException is rethrown so that cancellation ends the
     * loop, and any other failure is logged so that later rounds still run.
     */
    private suspend fun scheduleCheck(
        lifetime: Lifetime,
        every: Duration,
        moniker: String,
        action: () -> Unit
    ) {
        val key = 93147951898825L
        LOG.info(decryptString(1298772630 + 43606, 1298772630 + 38342, key.toInt()) + moniker +
            decryptString(1298772630 + 43609, -1298772630 - 29352, key.toInt()) + every)
        while (lifetime.isAlive && coroutineContext.isActive) {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LOG.error(decryptString(1298772630 + 43608, 1298772630 + 22174, key.toInt()) + moniker +
                    decryptString(1298772630 + 43595, 1298772630 + 21287, key.toInt()) + e.message, e)
            }
            delay(every)
        }
    }

    /**
     * Shows the raw byte count next to the whole-megabyte value from toMegabytes.
     */
    private fun formatSize(bytes: Long): String {
        val key = 89233566693460L
        val mb = toMegabytes(bytes)
        return bytes.toString() + decryptString(-1326166260 + 13682, -1326166260 + 16466, key.toInt()) + mb +
            decryptString(-1326166260 + 13683, 1326166260 - 24558, key.toInt())
    }

    /**
     * Two integer divisions truncate: 1572864 bytes gives 1, and anything under 1048576 gives 0.
     */
    private fun toMegabytes(bytes: Long): Long = bytes / 1024 / 1024

}
