package network

import org.json.JSONObject

/** A request whose JSON answer goes to its callback (sES.TaskRunnable kind 2). */
class JsonTask(val callback: Callback) {
    interface Callback {
        fun onResult(json: JSONObject)
    }
}
