/*
 * Packs minimum and maximum width and height into one Long, and implements several small
 * interfaces whose methods mostly return constants, do nothing or delegate. The companion
 * functions are stateless: fixedSize and fixedWidth validate their input and call packConstraints,
 * which sizes each dimension with bitsFor before shifting the values together. The instance keeps
 * only the kind given at construction, and only getInstance and newInstance read it.
 */
package app.factory

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import b9.Enabling
import c0.Results
import c6.Registry
import e7.SavedStateSource
import ea.Cache
import ea.InstanceFactory
import g8.LocationListener
import i5.EmptyViewModel
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Collections
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import k5.BackStackEntry
import k5.Destination
import k5.StoreProvider
import m8.Result
import o3.SizeBits
import q7.Modules
import q7.VersionSource
import v6.Clock
import z.Frame
import z.Handle
import z.Token

/**
 * kind is fixed for the object's lifetime; every member except getInstance and newInstance ignores
 * it.
 */
class ServiceFactory(@JvmField val kind: Int) :
    SavedStateSource,
    Enabling,
    Registry,
    InstanceFactory,
    ViewModelProvider.Factory,
    VersionSource,
    Clock,
    Handle {

    companion object {
        @JvmStatic
        fun bitsFor(value: Int): Int {
            // Picks the smallest of 13, 15, 16 or 18 bits whose strict bound exceeds value, so
            // 8190 gets 13 bits and 8191 gets 15.
            if (value < 8191) {
                return 13
            }
            if (value < 32767) {
                return 15
            }
            if (value < 65535) {
                return 16
            }
            // Values from 65535 through 262142 get 18 bits; 262143 and above cannot be stored and
            // throw.
            if (value >= 262143) {
                throw IllegalArgumentException("Can't represent a size of $value in Constraints")
            }
            return 18
        }

        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: Destination,
            bundle: Bundle?,
            hostLifecycleState: Lifecycle.State,
            storeProvider: StoreProvider?
        ): BackStackEntry {
            // A random UUID gives each entry its own id, even for the same destination and bundle.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, bundle, hostLifecycleState, storeProvider, id, null)
        }

        @JvmStatic
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // An unbounded maximum is measured by its minimum instead
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsFor(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsFor(widthValue)
            // Both dimensions share 31 bits, so width 100 (13 bits) with height 200000 (18 bits)
            // fits exactly, while width 10000 (15 bits) with height 200000 (18 bits) throws.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $widthValue and height of " +
                    "$heightValue in Constraints")
            }

            // The two lowest bits tell how the remaining bits are split between width and height
            val widthBit = if (widthBits == 13) {
                3L
            } else if (widthBits == 18) {
                1L
            } else if (widthBits == 15) {
                2L
            } else if (widthBits == 16) {
                0L
            } else {
                error("Should only have the provided constants.")
            }

            // A maximum is stored plus one so that 0 can stand for Int.MAX_VALUE; maxWidth 100 is
            // stored as 101.
            val finalMaxWidth = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            // The selector chosen from the width bits also decides where the height fields begin.
            val bits = SizeBits.heightOffsets[widthBit.toInt()]
            return (finalMaxWidth.toLong() shl 33) or
                (widthBit or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl bits) or
                (finalMaxHeight.toLong() shl (bits + 31))
        }

        @JvmStatic
        fun fixedSize(width: Int, height: Int): Long {
            // Minimum and maximum are equal, so both dimensions are exact; negative sizes are
            // rejected before any packing.
            require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
            return packConstraints(
                minWidth = width,
                maxWidth = width,
                minHeight = height,
                maxHeight = height
            )
        }

        @JvmStatic
        fun fixedWidth(width: Int): Long {
            require(width >= 0) { "width($width) must be >= 0" }
            // Height runs from 0 to unbounded, and because an unbounded maximum is sized by its
            // minimum of 0, height always takes 13 bits here.
            return packConstraints(
                minWidth = width,
                maxWidth = width,
                minHeight = 0,
                maxHeight = Int.MAX_VALUE
            )
        }
    }

    override fun currentToken(): Token? = null

    override fun isEnabled(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EmptyViewModel() as T

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String?, provider: Provider?): Any = when (kind) {
        // Kind 2 yields a KeyFactory and any other kind a Signature; an unknown algorithm throws
        // NoSuchAlgorithmException.
        2 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
    }

    override fun onFrame(frame: Frame?) {}

    override fun start() {}

    override fun release(token: Token?) {}

    override fun accept(value: Any?) {
        // The cast throws for null or for any value that is not a LocationListener, and otherwise
        // the value is not used.
        value as LocationListener
    }

    override fun now(): Long = System.currentTimeMillis()

    override fun localVersion(context: Context?, id: String?): Int = Modules.localVersion(context, id)

    override fun bounds(): Rect = Rect()

    override fun setMode(mode: Int) {}

    /**
     * The items and the range are ignored, and the result wraps an empty list.
     */
    override fun load(items: ArrayList<*>?, from: Int, to: Int): Result = Results.immediate(Collections.EMPTY_LIST)

    override fun newInstance(): Any = when (kind) {
        // Each call builds a fresh object: kind 6 gives a TreeSet, kind 7 a ConcurrentSkipListMap,
        // and any other kind a Cache.
        6 -> TreeSet<Any>()
        7 -> ConcurrentSkipListMap<Any, Any>()
        else -> Cache(true)
    }

    override fun remoteVersion(context: Context?, id: String?, force: Boolean): Int =
        Modules.remoteVersion(context, id, force)

    override fun shutdown() {}
}
