/*
 * Implements a zero-argument callback class whose method a() switches on kind, runs one of 29
 * numbered bodies or the default, and casts the captured value t to the type that body expects.
 * Most bodies are a single call. Kind 4 drains three node sets held by a focus manager in a fixed
 * order, and kind 7 lists class path roots by parsing the central directory of each jar. Both kind
 * and t are fixed at construction, and every call to a() runs the selected body again. If t does
 * not match the type its kind expects, the cast fails only when a() runs, not at construction.
 */
package androidx.lifecycle

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import c8.k5_2
import c8.r5_2
import c8.s6_2
import d1.d2_2
import d1.g2_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import app.ui.lazy.e9_2
import app.ui.lazy.m7_2
import app.ui.lazy.w4_2
import n1.o1_2
import n1.r1_2

/**
 * Zero-argument lambda shared by many call sites: [kind] selects which body [a] runs,
 * and [t] holds the value that body captured.
 */
class t0_2(
    @JvmField val kind: Int,
    @JvmField val t: Any?,
) : kotlin.jvm.internal.l_2(0), wb.a_2 {

    /**
     * Wraps another callback under kind 27, so a() calls it and turns an
     * SSLPeerUnverifiedException into kb.r_2.K; any other exception still propagates.
     */
    constructor(block: wb.a_2) : this(27, block as kotlin.jvm.internal.l_2)

    /**
     * Dispatches on kind; any value outside 0 to 28, including a negative one, falls to the final
     * else branch.
     */
    override fun a(): Any? = when (kind) {
        // Kind 0 builds an e1_2 over the g1 owner and a new r0_2, then asks it for v0_2 under a
        // fixed string key; a result of another type fails the cast.
        0 -> run {
            val owner = t as g1
            val factory = r0_2()
            e1_2(owner, factory).n(v0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as v0_2
        }
        // Kind 1 reads the text locale and the current text from two fields of the builder and
        // pairs them in an e3.a_2.
        1 -> run {
            val builder = t as c3.a_2
            val locale = builder.a.g.getTextLocale()
            val text = builder.d.c.getText()
            e3.a_2(locale, text)
        }
        2 -> (t as g2_2).d()
        // Kind 3 pairs the node with the float 0.0f.
        3 -> d2_2(t as t0.s0_2, 0.0f)
        // Kind 4 works in three passes whose order matters: the properties pass adds targets to
        // focusTargetNodes, the event pass reads that set, and the target pass consumes it. Each
        // set is cleared once its pass is done.
        4 -> run {
            val inactive = d2.n_2.Inactive
            val manager = t as c3.m_2
            // The manager's three fields are cast to mutable sets because the passes below add to
            // them and clear them.
            val focusPropertiesNodes = manager.e as LinkedHashSet<d2.j_2>
            val focusEventNodes = manager.d as LinkedHashSet<d2.c_2>
            val focusTargetNodes = manager.c as LinkedHashSet<d2.o_2>

            // Every focus target in or below an invalidated focus properties node must be refreshed.
            for (propertiesNode in focusPropertiesNodes) {
                val owner = propertiesNode as z1.n_2
                // Only owners whose K has W set are walked, and the check on root below treats a
                // false W as an unattached node.
                if (owner.K.W) {
                    // The first walk covers K's own delegate chain; a d2.o_2 found there is
                    // queued, and a u2.n_2 with bit 0x400 in M has its delegates scanned through Y
                    // and then P.
                    var node: z1.n_2? = owner.K
                    var stack: p1.f_2<z1.n_2>? = null
                    while (node != null) {
                        if (node is d2.o_2) {
                            focusTargetNodes.add(node)
                        } else if ((node.M and 0x400) != 0 && node is u2.n_2) {
                            // For delegates A (bit set), B (clear) and C (set): at A the count is
                            // 1 and A becomes node; at C the count is 2, so the lazily made stack
                            // of 16 gets A and then C, and node is cleared.
                            var delegate: z1.n_2? = node.Y
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.M and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = p1.f_2(arrayOfNulls<z1.n_2>(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.P
                            }
                            // With exactly one matching delegate the walk simply continues from it
                            // without touching the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Otherwise the next node to visit comes from u2.f_2.f(stack), and the
                        // walk ends when that is null.
                        node = u2.f_2.f(stack)
                    }

                    val root = owner.K
                    if (!root.W) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // The second walk covers descendants: it is seeded with root.P, or through
                    // u2.f_2.b(branches, root) when root has no P.
                    val branches = p1.f_2(arrayOfNulls<z1.n_2>(16))
                    val firstChild = root.P
                    if (firstChild == null) {
                        u2.f_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    while (branches.l()) {
                        // Takes the element at index M - 1 as the branch to process.
                        val branch = branches.n(branches.M - 1) as z1.n_2
                        // A branch without bit 0x400 in N is handed back to u2.f_2.b and is not
                        // walked here.
                        if ((branch.N and 0x400) == 0) {
                            u2.f_2.b(branches, branch)
                            continue
                        }
                        // Along the P chain of a branch, the first node with bit 0x400 in M is
                        // walked through its delegates just like the root chain.
                        var child: z1.n_2? = branch
                        while (child != null) {
                            if ((child.M and 0x400) != 0) {
                                var childNode: z1.n_2? = child
                                var childStack: p1.f_2<z1.n_2>? = null
                                while (childNode != null) {
                                    if (childNode is d2.o_2) {
                                        focusTargetNodes.add(childNode)
                                    } else if ((childNode.M and 0x400) != 0 && childNode is u2.n_2) {
                                        var delegate: z1.n_2? = childNode.Y
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.M and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    childNode = delegate
                                                } else {
                                                    if (childStack == null) {
                                                        childStack = p1.f_2(arrayOfNulls<z1.n_2>(16))
                                                    }
                                                    if (childNode != null) {
                                                        childStack.b(childNode)
                                                        childNode = null
                                                    }
                                                    childStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.P
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    childNode = u2.f_2.f(childStack)
                                }
                                // The break stops at that first matching node, so later siblings
                                // in the same P chain are not walked from this branch.
                                break
                            }
                            child = child.P
                        }
                    }
                }
            }
            // The set is cleared only after both walks, so the emptiness check near the end passes
            // unless a later call adds to it again.
            focusPropertiesNodes.clear()

            // Focus event nodes take the state of the focus targets in or below them.
            val targetsToInvalidate = LinkedHashSet<d2.o_2>()
            for (eventNode in focusEventNodes) {
                val owner = eventNode as z1.n_2
                // An event node whose K lacks W gets the inactive state directly, with no walk.
                if (!owner.K.W) {
                    eventNode.D(inactive)
                } else {
                    // requiresUpdate stays true unless a target found below is already queued,
                    // multipleTargets records a second target, and focusTarget keeps the last
                    // target seen.
                    var requiresUpdate = true
                    var focusTarget: d2.o_2? = null
                    var multipleTargets = false
                    var node: z1.n_2? = owner.K
                    var stack: p1.f_2<z1.n_2>? = null
                    while (node != null) {
                        if (node is d2.o_2) {
                            if (focusTarget != null) {
                                multipleTargets = true
                            }
                            // An already queued target is remembered for forced invalidation, and
                            // the event node's own update is skipped.
                            if (focusTargetNodes.contains(node)) {
                                targetsToInvalidate.add(node)
                                requiresUpdate = false
                            }
                            focusTarget = node
                        } else if ((node.M and 0x400) != 0 && node is u2.n_2) {
                            var delegate: z1.n_2? = node.Y
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.M and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = p1.f_2(arrayOfNulls<z1.n_2>(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.P
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        node = u2.f_2.f(stack)
                    }

                    val root = owner.K
                    if (!root.W) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = p1.f_2(arrayOfNulls<z1.n_2>(16))
                    val firstChild = root.P
                    if (firstChild == null) {
                        u2.f_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    while (branches.l()) {
                        val branch = branches.n(branches.M - 1) as z1.n_2
                        if ((branch.N and 0x400) == 0) {
                            u2.f_2.b(branches, branch)
                            continue
                        }
                        var child: z1.n_2? = branch
                        while (child != null) {
                            if ((child.M and 0x400) != 0) {
                                var childNode: z1.n_2? = child
                                var childStack: p1.f_2<z1.n_2>? = null
                                while (childNode != null) {
                                    if (childNode is d2.o_2) {
                                        // The descendant walk repeats the root chain's target
                                        // bookkeeping, so targets in K's chain and below K all
                                        // count toward the same flags.
                                        if (focusTarget != null) {
                                            multipleTargets = true
                                        }
                                        if (focusTargetNodes.contains(childNode)) {
                                            targetsToInvalidate.add(childNode)
                                            requiresUpdate = false
                                        }
                                        focusTarget = childNode
                                    } else if ((childNode.M and 0x400) != 0 && childNode is u2.n_2) {
                                        var delegate: z1.n_2? = childNode.Y
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.M and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    childNode = delegate
                                                } else {
                                                    if (childStack == null) {
                                                        childStack = p1.f_2(arrayOfNulls<z1.n_2>(16))
                                                    }
                                                    if (childNode != null) {
                                                        childStack.b(childNode)
                                                        childNode = null
                                                    }
                                                    childStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.P
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    childNode = u2.f_2.f(childStack)
                                }
                                break
                            }
                            child = child.P
                        }
                    }

                    // The state is chosen in order: r5_2.a(eventNode) for several targets, the
                    // single target's H0(), or inactive when none was found. For example, an event
                    // node with one unqueued target below it takes that target's H0().
                    if (requiresUpdate) {
                        eventNode.D(
                            if (multipleTargets) {
                                r5_2.a(eventNode)
                            } else if (focusTarget != null) {
                                focusTarget.H0()
                            } else {
                                inactive
                            }
                        )
                    }
                }
            }
            // The event set is emptied after the loop, so the nodes are not iterated while being
            // removed.
            focusEventNodes.clear()

            // Only targets with W set are refreshed; H0() is read before and after I0(), and
            // r5_2.d runs when the value changed or the target was marked by the event pass.
            for (item in focusTargetNodes) {
                if (item.W) {
                    val prevState = item.H0()
                    item.I0()
                    if (prevState != item.H0() || targetsToInvalidate.contains(item)) {
                        r5_2.d(item)
                    }
                }
            }
            // Both sets are cleared here, so the three checks below throw only if a call above put
            // nodes back into a set.
            focusTargetNodes.clear()
            targetsToInvalidate.clear()

            if (!focusPropertiesNodes.isEmpty()) {
                throw IllegalStateException("Unprocessed FocusProperties nodes")
            }
            if (!focusEventNodes.isEmpty()) {
                throw IllegalStateException("Unprocessed FocusEvent nodes")
            }
            if (!focusTargetNodes.isEmpty()) {
                throw IllegalStateException("Unprocessed FocusTarget nodes")
            }
            // Like kinds 5, 14, 15, 19 and 23, this branch returns jb.l_2.a.
            jb.l_2.a
        }
        // Kind 5 calls G0 on the target and returns jb.l_2.a.
        5 -> { (t as d2.o_2).G0(); jb.l_2.a }
        6 -> d3.g_2((t as d3.v).c)
        // Kind 7 returns class path roots: directory roots from the class loader's "" resources,
        // followed by each jar that has a manifest, opened as a zip file system.
        7 -> run {
            // Field b is used as the ClassLoader and field c as the file system that opens the
            // paths.
            val resourceFileSystem = t as dd.e_2
            val classLoader = resourceFileSystem.b
            val fileSystem = resourceFileSystem.c
            // Class path directories are used as they are.
            val topLevelClassesLocationsFromContextClassloader = classLoader.getResources("")
                .toList()
                .mapNotNull { url ->
                    if (url.protocol != "file") return@mapNotNull null
                    // Each directory is paired with the plain file system.
                    jb.f_2(fileSystem, p9.d_2.t(File(url.toURI())))
                }
            // Class path jars are opened as zip file systems.
            val topLevelClassesLocations = classLoader.getResources("META-INF/MANIFEST.MF")
                .toList()
                .mapNotNull { url ->
                    val u = url.toString()
                    // URLs that fail the ec.o_2.n check against the "jar:file:" prefix are
                    // skipped.
                    if (!ec.o_2.n(false, u, "jar:file:")) return@mapNotNull null
                    // The last "!" separates the jar location from the entry path, and a URL
                    // without one is skipped.
                    val urlIndex = u.lastIndexOf("!", ec.h.w(u))
                    if (urlIndex == -1) return@mapNotNull null
                    // Dropping the first 4 characters and everything from "!" turns
                    // "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF" into "file:/x/lib.jar".
                    val zipPath = p9.d_2.t(File(URI.create(u.substring(4, urlIndex))))
                    // The handle is closed by use once the zip file system is built or an
                    // IOException ends the read.
                    val zipFileSystem = fileSystem.j(zipPath).use { fileHandle ->
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The comment length is a 16-bit field, so the signature can be at most
                        // about 65536 bytes further back; the scan never goes below offset 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var record: a0.o_2
                        var commentByteCount: Int
                        // Scan backwards for the end of central directory record.
                        while (true) {
                            // A new source is opened at each candidate offset and closed in the
                            // finally block whether or not the signature matched.
                            val source = cd.b_2.c(fileHandle.d(scanOffset))
                            try {
                                if (source.l() == 101010256) {
                                    // Masking with 0xffff reads the 16-bit fields as unsigned, so
                                    // a raw -1 becomes 65535.
                                    val diskNumber = source.u().toInt() and 0xffff
                                    val diskWithCentralDir = source.u().toInt() and 0xffff
                                    val entryCount = (source.u().toInt() and 0xffff).toLong()
                                    // Differing entry counts or a nonzero disk number mean a
                                    // multi-disk archive, which is rejected.
                                    if (entryCount != (source.u().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 ||
                                        diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // The 32-bit offset is masked into an unsigned long, so
                                    // offsets above 2 GB are not negative.
                                    val centralDirectoryOffset = source.l().toLong() and 0xffffffffL
                                    commentByteCount = source.u().toInt() and 0xffff
                                    record = a0.o_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    source.w(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // A failed match moves the scan back by one byte.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator right before the record points to the zip64 record.
                        val zip64LocatorOffset = scanOffset - 20
                        // The zip64 locator is 20 bytes long, so it is looked for just before the
                        // record, and only when that offset is positive.
                        if (zip64LocatorOffset > 0L) {
                            cd.b_2.c(fileHandle.d(zip64LocatorOffset)).use { zip64LocatorSource ->
                                if (zip64LocatorSource.l() == 117853008) {
                                    val diskWithCentralDir = zip64LocatorSource.l()
                                    val zip64EocdRecordOffset = zip64LocatorSource.n()
                                    // The locator's disk count must be 1 and its central directory
                                    // disk must be 0; any other value is rejected as spanned.
                                    if (zip64LocatorSource.l() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    cd.b_2.c(fileHandle.d(zip64EocdRecordOffset)).use { zip64EocdSource ->
                                        val signature = zip64EocdSource.l()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + dd.b_2.c(101075792) +
                                                    " but was " + dd.b_2.c(signature)
                                            )
                                        }
                                        // The skips of 12 and 8 bytes pass over fields this code
                                        // does not use before the disk numbers and the central
                                        // directory offset.
                                        zip64EocdSource.skip(12L)
                                        val diskNumber = zip64EocdSource.l()
                                        val diskWithCentralDirStart = zip64EocdSource.l()
                                        val entryCount = zip64EocdSource.n()
                                        if (entryCount != zip64EocdSource.n() ||
                                            diskNumber != 0 ||
                                            diskWithCentralDirStart != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64EocdSource.skip(8L)
                                        val centralDirectoryOffset = zip64EocdSource.n()
                                        // The zip64 values replace the record, but the comment
                                        // length from the classic record is kept.
                                        record = a0.o_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    }
                                }
                            }
                        }

                        // The central directory is read from the offset in whichever record was
                        // kept last.
                        val centralDirectoryOffset = record.c
                        val entries = ArrayList<dd.f_2>()
                        cd.b_2.c(fileHandle.d(centralDirectoryOffset)).use { source ->
                            val entryCount = record.b
                            var index = 0L
                            while (index < entryCount) {
                                val entry = dd.b_2.d(source)
                                // An entry whose g is not below the central directory offset fails
                                // the whole jar with an IOException.
                                if (entry.g >= centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Only entries passing p9.d_2.q on their a field are kept; the
                                // loop still reads all entryCount entries so the source stays
                                // aligned.
                                if (p9.d_2.q(entry.a)) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        // The zip file system is built from the jar path, the outer file system
                        // and dd.b_2.b applied to the kept entries.
                        cd.o0_2(zipPath, fileSystem, dd.b_2.b(entries))
                    }
                    jb.f_2(zipFileSystem, dd.e_2.e)
                }
            // Directory roots come before jar roots in the combined result.
            kb.k_2.G(topLevelClassesLocationsFromContextClassloader, topLevelClassesLocations)
        }
        // Kinds 8 and 9 run the same steps on different node types: clear k0 or h0, call the three
        // u2.f_2 helpers in this order, and return true.
        8 -> run {
            val node = t as e1.h
            node.k0.setValue(null)
            u2.f_2.v(node)
            u2.f_2.u(node)
            u2.f_2.t(node)
            true
        }
        9 -> run {
            val node = t as e1.k_2
            node.h0.setValue(null)
            u2.f_2.v(node)
            u2.f_2.u(node)
            u2.f_2.t(node)
            true
        }
        10 -> s6_2.d((t as f1.k0_2).a())
        // Kind 11 gets the InputMethodManager from the context of the view held in field L.
        11 -> ((t as e1_2).L as View).getContext().getSystemService("input_method") as InputMethodManager
        // The connection is created with fullEditor false, so BaseInputConnection does not treat
        // the view as a full text editor.
        12 -> BaseInputConnection((t as i3.z_2).a, false)
        13 -> i6.a_2(t as i6.b_2)
        14 -> {
            // Kind 14 calls S.i with h() + 1 only when V equals S.h(); for example, with V = 3 and
            // h() = 3 it calls i(4), and otherwise it does nothing.
            if ((t as j2.j0_2).V == (t as j2.j0_2).S.h()) {
                (t as j2.j0_2).S.i((t as j2.j0_2).S.h() + 1)
            }
            jb.l_2.a
        }
        // Kind 15 flips the Boolean in S; a non-Boolean value fails the cast.
        15 -> { (t as k1.a_2).S.setValue(!((t as k1.a_2).S.getValue() as Boolean)); jb.l_2.a }
        16 -> (t as x0.u_2).h()
        17 -> run {
            val drawerState = t as w4_2
            // Kind 17 needs a density; a null one throws IllegalArgumentException before y is
            // called with m7_2.a.
            val density = drawerState.b.getValue() as o3.b_2?
            if (density == null) {
                throw IllegalArgumentException(
                    "The density on BottomDrawerState ($drawerState) was not set. Did you use BottomDrawer with the " +
                        "BottomDrawer composable?"
                )
            }
            density.y(m7_2.a)
        }
        18 -> run {
            val density = (t as e9_2).b
            // Kind 18 makes the same density check on field b of the sheet state, then calls
            // y(125).
            if (density == null) {
                throw IllegalArgumentException(
                    "SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?"
                )
            }
            density.y(125)
        }
        // Kind 19 reports an m4.d_2 built from the message to the ce.r_2 and returns jb.l_2.a.
        19 -> { (t as ce.r_2).a(m4.d_2("Your device doesn't support credential manager")); jb.l_2.a }
        20 -> k5_2.a(t as Context)
        21 -> {
            val currentOffset = (t as m3.b_2).M.getValue() as e2.f_2
            // Kind 21 returns K.b(a) unless a equals e2.f_2.c or e2.f_2.e(a) holds, in which case
            // it returns null.
            if (currentOffset.a != e2.f_2.c && !e2.f_2.e(currentOffset.a)) {
                (t as m3.b_2).K.b(currentOffset.a)
            } else {
                null
            }
        }
        22 -> run {
            // Groups the key infos by key, joining the object key to the int key when present.
            val keyMap = HashMap<Any, LinkedHashSet<n1.l0_2>>()
            val keyInfos = (t as n1.h1).a
            for (index in 0 until keyInfos.size) {
                val keyInfo = keyInfos.get(index) as n1.l0_2
                // Infos with a = 5 and null b share key 5, while a = 5 with b = "x" is grouped
                // under k0_2(5, "x").
                val key: Any = if (keyInfo.b != null) n1.k0_2(keyInfo.a, keyInfo.b) else keyInfo.a
                var group = keyMap.get(key)
                if (group == null) {
                    group = LinkedHashSet()
                    keyMap.put(key, group)
                }
                group.add(keyInfo)
            }
            keyMap
        }
        23 -> run {
            val recomposer = t as r1_2
            // Under the lock on recomposer.b, s() is called first and the shutdown check is made
            // afterwards, so s() runs even when the exception is then thrown.
            val continuation: fc.f_2? = synchronized(recomposer.b) {
                val next = recomposer.s()
                // Any state that compares at or below ShuttingDown throws a CancellationException
                // whose cause is recomposer.d.
                if ((recomposer.r.getValue() as o1_2).compareTo(o1_2.ShuttingDown) <= 0) {
                    val cancellation = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    cancellation.initCause(recomposer.d)
                    throw cancellation
                }
                next
            }
            // The continuation is resumed only after the synchronized block ends, so whatever i
            // runs does not hold recomposer.b.
            if (continuation != null) {
                (continuation as fc.g_2).i(jb.l_2.a)
            }
            jb.l_2.a
        }
        24 -> (t as o2.d_2).c
        25 -> (t as o2.g_2).G0()
        // Kind 26 returns t itself, cast to a list.
        26 -> t as List<*>
        // Only SSLPeerUnverifiedException is turned into kb.r_2.K; every other failure of the
        // wrapped callback propagates.
        27 -> {
            try {
                (t as wb.a_2).a() as List<*>
            } catch (unused: SSLPeerUnverifiedException) {
                kb.r_2.K
            }
        }
        // Kind 28 passes the result of c() to r0.d_2.o.
        28 -> r0.d_2.o((t as fc.w_2).c())
        else -> (t as r3.m_2).a()
    }
}
