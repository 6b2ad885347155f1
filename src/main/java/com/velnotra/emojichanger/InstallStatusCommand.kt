/*
 * Runs a root shell command and, once it completes, writes 1 into slot 1 of the activity's
 * installingStatus array; output and termination only pass through to the base Command.
 */
package com.velnotra.emojichanger

import com.stericson.RootShell.execution.Command

/**
 * The commands array must not be null, because !! throws before the base constructor receives the
 * spread arguments.
 */
class InstallStatusCommand( private val activity: MainActivity, private val rootItem: String, commandId: Int, handlerEnabled: Boolean, commands: Array<String?>?) : Command(commandId, handlerEnabled, *commands!!) {

    override fun commandTerminated(id: Int, reason: String?) {
        super.commandTerminated(id, reason)
    }

    override fun commandOutput(id: Int, line: String?) {
        super.commandOutput(id, line)
    }

    override fun commandCompleted(id: Int, exitcode: Int) {
        super.commandCompleted(id, exitcode)
        activity.installingStatus[1] = 1
    }
}
