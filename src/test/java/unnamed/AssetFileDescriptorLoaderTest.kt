/*
 * Builds a zip holding one asset and adds it to Robolectric's asset manager. It then checks that
 * the loader opens a valid descriptor, that cleanup closes it, and that a missing asset makes load
 * throw IOException.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetFileDescriptorLoaderTest {
    private val assets = RuntimeEnvironment.getApplication().assets

    @Test
    fun loadsAnAssetAsADescriptor() {
        val bytes = "hello asset".toByteArray()
        val zip = File.createTempFile("assets", ".zip").apply { deleteOnExit() }
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("assets/hello.txt").apply {
                // A STORED entry must carry its size and CRC before its data is written.
                method = ZipEntry.STORED
                size = bytes.size.toLong()
                crc = CRC32().apply { update(bytes) }.value
            })
            out.write(bytes)
        }
        assets.addAssetPath(zip.path)
        val loader = AssetFileDescriptorLoader(assets, "hello.txt")
        val descriptor = loader.load()
        assertTrue(descriptor.fileDescriptor.valid())
        // The descriptor's file can hold the zip's other bytes around the entry, so the check uses
        // contains. ISO_8859_1 turns every byte into a character.
        assertTrue(String(FileInputStream(descriptor.fileDescriptor).readBytes(), Charsets.ISO_8859_1).contains("hello asset"))
        loader.cleanup()
        // After cleanup the underlying descriptor is closed, so valid turns false.
        assertFalse(descriptor.fileDescriptor.valid())
    }

    @Test
    fun missingAssetThrows() {
        assertThrows(IOException::class.java) { AssetFileDescriptorLoader(assets, "missing.txt").load() }
    }
}
