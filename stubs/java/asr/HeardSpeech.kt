// Stand-in for the microphone and the cloud recogniser behind the speech SDKs (AsrRecorder, SimulSpeechTranslator,
// com.youdao.ydasr.AsrManager with com.youdao.audio's recorder); neither can be had here. What the microphone hears
// is the WAV file named by the Java system property translator.mic.wav (none: silence). It is recorded as the SDK
// records (16 kHz mono 16-bit PCM, with the quiet before and after speaking) and recognised by Debian's pocketsphinx
// (pocketsphinx_continuous with the pocketsphinx-en-us model), one sentence per line. Translations go to the
// app's translate server setting (translator.api.base, /google/translate/v2).
package asr

import android.os.Handler
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

internal object HeardSpeech {
    private const val RATE = 16000

    /** The sentences heard, in order; none for silence. Throws IOException when the recogniser can't run. */
    fun sentences(): List<String> = recognise(record())

    /**
     * On a thread of its own: each sentence heard in the samples [pcm] gives, with its translation from [from] into
     * [to], posted to [onSentence] on [handler]; a failure of the recogniser or the server is posted to [onError].
     */
    fun translateEach(
        handler: Handler,
        pcm: () -> ShortArray,
        from: String,
        to: String,
        onSentence: (String, String) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        Thread {
            try {
                for (sentence in recognise(pcm())) {
                    val translation = translate(sentence, from, to)
                    handler.post { onSentence(sentence, translation) }
                }
            } catch (e: Exception) {
                handler.post { onError(e) }
            }
        }.start()
    }

    /** The sentences pocketsphinx hears in 16 kHz mono [pcm]; throws IOException when it can't run. */
    fun recognise(pcm: ShortArray): List<String> {
        val wav = File.createTempFile("mic", ".wav")
        try {
            writeWav(wav, pcm)
            val process = ProcessBuilder("pocketsphinx_continuous", "-infile", wav.path, "-logfn", "/dev/null")
                .redirectErrorStream(false).start()
            val lines = process.inputStream.bufferedReader().readLines()
            if (process.waitFor() != 0) throw IOException("pocketsphinx_continuous exited with " + process.exitValue())
            return lines.map { it.trim() }.filter { it.isNotEmpty() }
        } finally {
            wav.delete()
        }
    }

    /** 16 kHz mono samples of the given WAV between half a second of silence; one second of silence with none. */
    fun record(): ShortArray {
        val path = System.getProperty("translator.mic.wav")
        val heard = if (path.isNullOrEmpty()) ShortArray(0) else readWav(File(path))
        return ShortArray(RATE / 2) + heard + ShortArray(RATE / 2)
    }

    private fun readWav(file: File): ShortArray {
        DataInputStream(FileInputStream(file).buffered()).use { input ->
            val header = ByteArray(12)
            input.readFully(header)
            if (String(header, 0, 4) != "RIFF" || String(header, 8, 4) != "WAVE") throw IOException("not a WAV file: $file")
            var channels = 0
            var rate = 0
            var bits = 0
            while (true) {
                val id = ByteArray(4).also { input.readFully(it) }.let { String(it) }
                val size = Integer.reverseBytes(input.readInt())
                val body = ByteArray(size).also { input.readFully(it) }
                if (size % 2 == 1) input.skipBytes(1)
                if (id == "fmt ") {
                    channels = le16(body, 2)
                    rate = le16(body, 4) or (le16(body, 6) shl 16)
                    bits = le16(body, 14)
                } else if (id == "data") {
                    if (bits != 16 || channels < 1) throw IOException("only 16-bit PCM WAV is heard: $file")
                    val frames = size / 2 / channels
                    val mono = DoubleArray(frames) { f ->
                        (0 until channels).sumOf { c -> le16(body, (f * channels + c) * 2).toShort().toDouble() } / channels
                    }
                    // linear resampling to the recorder's 16 kHz
                    val out = ShortArray((frames.toLong() * RATE / rate).toInt())
                    for (i in out.indices) {
                        val pos = i.toDouble() * rate / RATE
                        val j = pos.toInt().coerceAtMost(frames - 1)
                        val next = mono[(j + 1).coerceAtMost(frames - 1)]
                        out[i] = (mono[j] + (next - mono[j]) * (pos - j)).toInt().toShort()
                    }
                    return out
                }
            }
        }
    }

    private fun le16(b: ByteArray, at: Int) = (b[at].toInt() and 0xff) or ((b[at + 1].toInt() and 0xff) shl 8)

    fun writeWav(file: File, pcm: ShortArray) {
        val data = ByteArrayOutputStream()
        for (s in pcm) {
            data.write(s.toInt() and 0xff)
            data.write((s.toInt() shr 8) and 0xff)
        }
        RandomAccessFile(file, "rw").use { out ->
            out.writeBytes("RIFF"); out.writeInt(Integer.reverseBytes(36 + data.size())); out.writeBytes("WAVEfmt ")
            out.writeInt(Integer.reverseBytes(16)); out.writeShort(0x0100); out.writeShort(0x0100)
            out.writeInt(Integer.reverseBytes(RATE)); out.writeInt(Integer.reverseBytes(RATE * 2))
            out.writeShort(0x0200); out.writeShort(0x1000)
            out.writeBytes("data"); out.writeInt(Integer.reverseBytes(data.size())); out.write(data.toByteArray())
        }
    }

    /** The server's translation of [text]; throws IOException when it gives none. */
    fun translate(text: String, from: String, to: String): String {
        val base = System.getProperty("translator.api.base", "http://api.service.example/")
        val connection = URL(base + "google/translate/v2").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            val body = JSONObject().put("source", from).put("target", to).put("q", text)
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            if (connection.responseCode != 200) throw IOException("translate server answered " + connection.responseCode)
            val answer = JSONObject(connection.inputStream.bufferedReader().readText())
            return answer.getJSONObject("result").getJSONArray("translations").getJSONObject(0).getString("translatedText")
        } finally {
            connection.disconnect()
        }
    }
}
