// Stand-in for the RootShell library: runs each command's lines with sh on this machine in place of su.
package com.stericson.RootShell.execution

import java.io.IOException

open class Command(val id: Int, handlerEnabled: Boolean, vararg val command: String?) {
    open fun commandOutput(id: Int, line: String?) {}
    open fun commandTerminated(id: Int, reason: String?) {}
    open fun commandCompleted(id: Int, exitcode: Int) {}
}

class Shell {
    /**
     * Runs the lines and all callbacks before returning, whereas RootShell queues the command for
     * a background thread.
     */
    fun add(command: Command): Command {
        try {
            val process = ProcessBuilder("sh", "-c", command.command.joinToString("\n")).redirectErrorStream(true).start()
            process.inputStream.bufferedReader().forEachLine { command.commandOutput(command.id, it) }
            command.commandCompleted(command.id, process.waitFor())
        } catch (e: IOException) {
            command.commandTerminated(command.id, e.message)
        }
        return command
    }

    companion object {
        @JvmStatic
        fun startRootShell() = Shell()
    }
}
