/*
 * Runs a root shell command and, on completion, writes 1 into slot 0 of the activity's
 * installingStatus, next to slots 1 and 2 that the other command classes set.
 */
package com.velnotra.emojichanger

import com.stericson.RootShell.execution.Command

class ReadWriteRootCommand( private val activity: MainActivity, private val rootItem: String, commandId: Int, handlerEnabled: Boolean, commands: Array<String?>?) : Command(commandId, handlerEnabled, *commands!!) {

    override fun commandTerminated(id: Int, reason: String?) {
        super.commandTerminated(id, reason)
    }

    override fun commandOutput(id: Int, line: String?) {
        super.commandOutput(id, line)
    }

    override fun commandCompleted(id: Int, exitcode: Int) {
        super.commandCompleted(id, exitcode)
        activity.installingStatus[0] = 1
    }
}
