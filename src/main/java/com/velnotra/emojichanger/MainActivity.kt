/*
 * Lets the user pick any file, copies it into the app cache as emoji.ttf, then queues three root
 * shell commands: remount the system partition writable, copy the file over
 * fonts/NotoColorEmoji.ttf with mode 644, and remount it read-only. Each command gets the
 * activity, the cached path and an id from 0 to 2. appCleanup deletes the cached file and reports
 * success from installingStatus.
 */
package com.velnotra.emojichanger

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.Toast
import com.stericson.RootShell.execution.Shell
import java.io.File

class MainActivity : Activity() {
    val installingStatus = IntArray(3)
    var installDone = true
    private lateinit var font: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button = Button(this)
        button.text = "Pick emoji font"
        button.setOnClickListener {
            // Clicks do nothing while installDone is false, which onActivityResult sets when an
            // install starts.
            if (installDone) startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 0)
        }
        setContentView(button)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data ?: return
        font = File(cacheDir, "emoji.ttf")
        contentResolver.openInputStream(uri)!!.use { font.writeBytes(it.readBytes()) }
        installingStatus.fill(0)
        installDone = false
        val system = Environment.getRootDirectory()
        val target = "$system/fonts/NotoColorEmoji.ttf"
        val shell = Shell.startRootShell()
        shell.add(ReadWriteRootCommand(this, "$font", 0, true, arrayOf("mount -o rw,remount $system")))
        shell.add(InstallStatusCommand(this, "$font", 1, true, arrayOf("cp $font $target", "chmod 644 $target")))
        shell.add(ReadOnlyRootCommand(this, "$font", 2, true, arrayOf("mount -o ro,remount $system")))
    }

    fun appCleanup() {
        Shell.startRootShell().add(PlainRootCommand("$font", 3, true, arrayOf("rm $font")))
        // Any entry other than 1, including the 0 set before the commands run, gives the failure
        // toast.
        Toast.makeText(this, if (installingStatus.all { it == 1 }) "Installed, reboot to apply" else "Install failed", Toast.LENGTH_LONG).show()
    }
}
