// Stands for a library's single-method callback interface (machine-renamed) that several
// multi-kind dispatch classes implement; no member is called through this type.
package backup;

public interface BackupUploader {
}
