/*
 * Bundles small platform helpers behind one class whose integer kind picks behaviour: kind 2 makes
 * getInstance build a KeyAgreement and kind 7 makes construct build an ArrayList, while other
 * kinds get a MessageDigest or a LinkedHashMap, and most interface methods return fixed defaults.
 * The companion holds stateless helpers: a binary search for a dotted label sequence in a
 * newline-separated byte list, a .class path check, the typeface creation that createNamed and
 * createDefault rely on, path conversion, span builders, and two ways of turning a captured image
 * bundle into a JpegFrame.
 */
package app.support

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Size
import a0.ExifData
import b5.ExifInputStream
import b9.AlgorithmProvider
import c8.ImageEncoder
import c8.PointPacker
import c8.StyleMapper
import cd.Buffer
import cd.ByteString
import cd.Path
import dd.PathFactory
import e2.Points
import ea.StatusProvider
import ec.AmountParser
import f2.TimedList
import fd.ErrorHandler
import g0.EncodeException
import h0.JpegFrame
import h3.FontFamily
import h3.FontWeight
import h3.TypefaceResolver
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Objects
import javax.crypto.KeyAgreement
import k8.DefaultsProvider
import k8.RequestExtra
import m5.ElapsedClock
import n1.ServiceLocator
import nd.ConcurrencyProvider
import org.maplibre.android.maps.g0_2
import org.maplibre.android.maps.f_2
import t.Handler
import v6.StateProvider
import camera.EncodingException
import camera.ImageProxy
import y.ImageBundle
import z.DefaultState
import z.NetworkState
import z.NetworkStateProvider
import z.State
import z.Status

class AppUtils : DefaultsProvider, AlgorithmProvider, StatusProvider, ErrorHandler, TypefaceResolver, ElapsedClock, ConcurrencyProvider, f_2, StateProvider, NetworkStateProvider {

    /**
     * Fixed at construction and read only by getInstance and construct; the secondary constructors
     * set 17 and 15 and INSTANCE uses 1, so all of those take the MessageDigest and LinkedHashMap
     * branches.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The Handler lookup on the locator is made but its result is not kept.
     */
    constructor(serviceLocator: ServiceLocator) {
        this.kind = 17
        serviceLocator[Handler::class.java]
    }

    constructor(map: g0_2) {
        this.kind = 15
    }

    override fun defaults(): DefaultState {
        return DefaultState.EMPTY
    }

    override fun timestamp(): Long {
        return -1L
    }

    /**
     * Only the algorithm name and the optional provider reach the JCA factory, so an unknown name,
     * or a provider that lacks it, raises NoSuchAlgorithmException instead of returning null.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (kind) {
        2 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
    }

    override fun state(): State {
        return State.UNKNOWN
    }

    override fun createNamed(family: FontFamily, weight: FontWeight, style: Int): Typeface {
        // The suffix comes from weight / 100, so 300 gives "-light" and 950 gives "-black", while
        // 400, 600 and 700 add nothing and keep the bare family name.
        var name = family.name
        // Pick a family variant by weight class (hundreds)
        when (weight.weight / 100) {
            in 0..1 -> name = name + "-thin"
            in 2..3 -> name = name + "-light"
            5 -> name = name + "-medium"
            in 8..10 -> name = name + "-black"
        }
        var typeface: Typeface? = null
        // The name can be empty only when the family name is empty and no suffix was added, and
        // then the variant attempt is skipped.
        if (name.length != 0) {
            val candidate = createTypeface(name, weight, style)
            // The variant is kept only when it differs from both the platform default for this
            // style and the unnamed default, so a variant that resolves to either default is
            // discarded and the bare family name is used below.
            if (candidate != Typeface.create(Typeface.DEFAULT, StyleMapper.androidStyle(style, weight)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        if (typeface == null) {
            return createTypeface(family.name, weight, style)
        }
        return typeface
    }

    override fun provide(extra: RequestExtra): Any? {
        return null
    }

    /**
     * Only codes 6, 7 and 8 pass the guard; for them value must be a Throwable or null, because
     * the cast otherwise throws ClassCastException, and nothing further is done with it.
     */
    override fun onEvent(code: Int, value: Any?) {
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        value as Throwable?
    }

    override fun status(): Status {
        return Status.UNKNOWN
    }

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, and does not jump when
     * the wall clock is changed.
     */
    override fun now(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun version(): Int {
        return 1
    }

    override fun networkState(): NetworkState {
        return NetworkState.UNKNOWN
    }

    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * Each call returns a new, empty, mutable container; the LinkedHashMap keeps insertion order.
     */
    override fun construct(): Any = when (kind) {
        7 -> ArrayList<Any?>()
        else -> LinkedHashMap<Any?, Any?>()
    }

    companion object {
        @JvmField
        val INSTANCE = AppUtils(1)

        @JvmStatic
        fun findInSuffixList(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Searches bytes, a list of entries each ended by '\n' and sorted by unsigned byte
            // value, for the entry equal to labels from labelIndex on joined with '.', and returns
            // it decoded as UTF-8 or null. For example, labels ["co", "uk"] with index 0 match the
            // entry "co.uk". Empty bytes return null at once, and labels[labelIndex] must exist
            // and be non-empty.
            var base = labelIndex
            var strStart = 0
            var strEnd = bytes.size

            // strStart and strEnd bound the bytes still searched; each pass either narrows to
            // before the probed entry, moves past its newline, or returns.
            while (strStart < strEnd) {
                var strMiddle = (strEnd + strStart) / 2
                // From the byte midpoint the scan walks back to the preceding newline, or to -1 at
                // the start, so strLeft is the first byte of a whole entry.
                while (strMiddle > -1 && bytes[strMiddle].toInt() != '\n'.toInt()) {
                    strMiddle-- /* scan backwards */
                }

                val strLeft = strMiddle + 1
                var strRight = 1
                // Scanning forward begins one byte past strLeft, and bytes must end with '\n',
                // otherwise this scan indexes past the array on the last entry.
                while (bytes[strLeft + strRight].toInt() != '\n'.toInt()) {
                    strRight++ /* scan forwards */
                }
                val suffixLength = (strLeft + strRight) - strLeft

                var labelMiddle = 0
                var labelIndexMiddle = base
                var byteThisMiddle = 0
                var byteSuffixMiddle = 0
                var compare = 0

                // Walks the labels and the entry in step; the flag in byteThisMiddle makes the
                // label side yield '.' once between labels, and labelMiddle reset to -1 becomes 0
                // after that dot is counted. For "co.uk" the sequence c, o, '.', u, k is compared
                // and the loop stops once all five entry bytes match.
                while (true) {
                    val byteThisValue: Int
                    if (byteThisMiddle != 0) {
                        byteThisValue = '.'.toInt() /* separator between labels */
                        byteThisMiddle = 0
                    } else {
                        // Bytes are masked to 0..255 so the ordering is unsigned, matching how the
                        // list must be sorted.
                        byteThisValue = labels[labelIndexMiddle][labelMiddle].toInt() and 0xff
                    }
                    val byteSuffixValue = bytes[strLeft + byteSuffixMiddle].toInt() and 0xff
                    compare = byteThisValue - byteSuffixValue
                    if (compare != 0) {
                        break
                    }
                    ++byteSuffixMiddle
                    ++labelMiddle
                    if (byteSuffixMiddle == suffixLength) {
                        break
                    }
                    if (labels[labelIndexMiddle].size != labelMiddle) {
                        continue
                    }
                    if (labelIndexMiddle == labels.size - 1) {
                        break
                    }
                    labelIndexMiddle++
                    labelMiddle = -1
                    byteThisMiddle = 1
                }
                // A negative compare means the entry sorts after the labels, so only bytes before
                // it are kept; a positive one skips past the entry and its newline.
                if (compare < 0) {
                    strEnd = strMiddle
                    /* strLeft is sorted after labelText */
                } else if (compare > 0) {
                    strStart = strLeft + suffixLength + 1 /* strLeft is sorted before labelText */
                } else {
                    // With an equal common prefix, leftover byte counts decide: labelRemaining is
                    // what is left of the entry and labelLength is what is left of the labels,
                    // summed without separators. Fewer bytes on the labels side move the search
                    // down, more move it up, and equal counts return the entry; for "co.uk" both
                    // are 0.
                    val labelRemaining = suffixLength - byteSuffixMiddle
                    var labelLength = labels[labelIndexMiddle].size - labelMiddle
                    for (indexRemaining in labelIndexMiddle + 1 until labels.size) {
                        labelLength += labels[indexRemaining].size
                    }
                    if (labelLength < labelRemaining) {
                        strEnd = strMiddle /* labels is sorted before strLeft */
                    } else if (labelLength > labelRemaining) {
                        strStart = strLeft + suffixLength + 1 /* labels is sorted after strLeft */
                    } else {
                        val result = String(bytes, strLeft, suffixLength, StandardCharsets.UTF_8)
                        return result
                    }
                }
            }

            return null /* There is no match. */
        }

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // The name is cut after the last '/', or after the last '\\' if there is none, so
            // "lib/Foo.class" yields "Foo.class" and the result is false. A two-byte path that has
            // a volume letter gets an empty name and yields true.
            var name = path.bytes
            var index = ByteString.lastIndexOf(name, PathFactory.SLASH)
            if (index == -1) {
                index = ByteString.lastIndexOf(path.bytes, PathFactory.BACKSLASH)
            }
            if (index != -1) {
                name = ByteString.substring(name, index + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteString.EMPTY
            }
            return !AmountParser.endsWith(true, name.utf8(), ".class")
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // Unstyled, normal-weight requests with no name return Typeface.DEFAULT. A non-empty
            // name goes to Typeface.create with the mapped style, and anything else goes to
            // defaultFromStyle, so null and "" behave the same.
            if (style == 0 && weight == FontWeight.NORMAL && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val androidStyle = StyleMapper.androidStyle(style, weight)
            if (name != null && name.length != 0) {
                return Typeface.create(name, androidStyle)
            }
            return Typeface.defaultFromStyle(androidStyle)
        }

        @JvmStatic
        fun toPath(path: String): Path {
            // The string is written as UTF-8 into a fresh Buffer, which PathFactory.toPath then
            // parses; toPath(File) sends File.toString through the same route.
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return PathFactory.toPath(buffer, false)
        }

        @JvmStatic
        fun toPath(file: File): Path {
            return toPath(file.toString())
        }

        @JvmStatic
        fun createSpan(list: List<*>): TimedList {
            val start = Points.ORIGIN
            val end = Points.FAR_END
            return TimedList(list, start, end)
        }

        @JvmStatic
        fun toJpegFrame(bundle: ImageBundle): JpegFrame {
            val frame = bundle.frame
            val image = frame.data as ImageProxy
            // 256 is the value of Android's ImageFormat.JPEG, so only proxies that already hold
            // JPEG data are accepted and any other format throws IllegalArgumentException.
            if (image.format != 256) {
                throw IllegalArgumentException("Incorrect image format of the input image proxy: " + image.format)
            }
            // The array is sized from capacity and the buffer is rewound first, so the copy starts
            // at position 0 whatever an earlier reader left; get throws BufferUnderflowException
            // if the limit is below capacity.
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.capacity())
            buffer.rewind()
            buffer.get(bytes)
            val exif = frame.exif
            // A null Exif fails here with NullPointerException instead of producing a frame
            // without metadata.
            Objects.requireNonNull(exif)
            val size = frame.size
            val cropRect = frame.cropRect
            val rotationDegrees = frame.rotationDegrees
            val matrix = frame.matrix
            val captureResult = frame.captureResult
            return JpegFrame(bytes, exif, 256, size, cropRect, rotationDegrees, matrix, captureResult)
        }

        @JvmStatic
        @Throws(EncodingException::class)
        fun toJpegFrameWithExif(bundle: ImageBundle): JpegFrame {
            // Encodes the image cropped to cropRect with the bundle's quality and rotation, then
            // reads Exif back from the same bytes so the metadata describes the encoded output;
            // failures in either step are rethrown as EncodingException.
            val frame = bundle.frame
            val image = frame.data as ImageProxy
            val cropRect = frame.cropRect
            val bytes: ByteArray
            try {
                bytes = ImageEncoder.encode(image, cropRect, bundle.quality, frame.rotationDegrees)
            } catch (e: EncodeException) {
                throw EncodingException("Failed to encode the image to JPEG.", e)
            }
            val exif: ExifData
            try {
                val stream = ByteArrayInputStream(bytes)
                exif = ExifData(ExifInputStream(stream))
            } catch (e: IOException) {
                throw EncodingException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The bytes already hold only the cropped region, so the new size is the crop size and
            // the new crop covers all of it: a crop of (100, 50, 740, 530) gives 640x480 with crop
            // (0, 0, 640, 480).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotationDegrees = frame.rotationDegrees
            val sourceMatrix = frame.matrix
            // The matrix is copied before translating so the frame's own matrix stays unchanged,
            // and postTranslate by (-left, -top), which is (-100, -50) in that example, shifts its
            // output into the cropped image's coordinates.
            val matrix = Matrix(sourceMatrix)
            matrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
            val captureResult = frame.captureResult
            return JpegFrame(bytes, exif, 256, size, rect, rotationDegrees, matrix, captureResult)
        }

        @JvmStatic
        fun createVerticalSpan(list: List<*>): TimedList {
            val start = PointPacker.pack(0.0f, 0.0f)
            val end = PointPacker.pack(0.0f, Float.POSITIVE_INFINITY)
            return TimedList(list, start, end)
        }
    }
}
