// Stands for the Drive backup's success listener under the name SwitchedTask imports: the same
// listener as cloud.zenvevia.BackupListener (onBackupComplete once a backup went through).
package drive;

public interface BackupListener extends cloud.zenvevia.BackupListener {
}
