// Stand-in for an obfuscated pay SDK task class (com.tools.pay.m), which no registry serves: a task the
// SDK posts and later runs through m.a.
package com.tools.pay

class m(private val task: Runnable) {
    companion object {
        @JvmStatic
        fun a(target: m) = target.task.run()
    }
}
