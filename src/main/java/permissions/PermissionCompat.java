package permissions;

public class PermissionCompat {
}
