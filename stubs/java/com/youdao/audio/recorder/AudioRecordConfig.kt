// Stand-in for the recording settings of the Youdao audio SDK (com.youdao.audio); no registry serves that SDK.
// The stand-in microphone always records 16 kHz mono 16-bit PCM, so the values are taken and not used.
package com.youdao.audio.recorder

class AudioRecordConfig(audioSource: Int, channelConfig: Int, sampleRate: Int, audioFormat: Int, bufferSize: Int)
