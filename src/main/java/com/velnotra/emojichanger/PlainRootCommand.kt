/*
 * Runs a root shell command without touching app state: all three callbacks only defer to the base
 * Command, so nothing reports its completion back to the activity.
 */
package com.velnotra.emojichanger

import com.stericson.RootShell.execution.Command

class PlainRootCommand( private val rootItem: String, commandId: Int, handlerEnabled: Boolean, commands: Array<String?>?) : Command(commandId, handlerEnabled, *commands!!) {

    override fun commandTerminated(id: Int, reason: String?) {
        super.commandTerminated(id, reason)
    }

    override fun commandOutput(id: Int, line: String?) {
        super.commandOutput(id, line)
    }

    override fun commandCompleted(id: Int, exitcode: Int) {
        super.commandCompleted(id, exitcode)
    }
}
