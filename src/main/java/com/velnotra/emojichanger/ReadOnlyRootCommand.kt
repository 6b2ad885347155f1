/*
 * Runs a root shell command that ends the install sequence: termination or completion sets the
 * activity's installDone, and completion also marks slot 2 of installingStatus and then calls
 * appCleanup.
 */
package com.velnotra.emojichanger

import com.stericson.RootShell.execution.Command

class ReadOnlyRootCommand( private val activity: MainActivity, private val rootItem: String, commandId: Int, handlerEnabled: Boolean, commands: Array<String?>?) : Command(commandId, handlerEnabled, *commands!!) {

    override fun commandTerminated(id: Int, reason: String?) {
        super.commandTerminated(id, reason)

        activity.installDone = true
    }

    override fun commandOutput(id: Int, line: String?) {
        super.commandOutput(id, line)
    }

    override fun commandCompleted(id: Int, exitcode: Int) {
        super.commandCompleted(id, exitcode)
        activity.installingStatus[2] = 1
        activity.installDone = true
        // Cleanup runs only after both flags are written, so it sees slot 2 and installDone
        // already set.
        activity.appCleanup()
    }
}
