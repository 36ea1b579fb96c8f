package unnamed;

/**
 * Result of a permission request: onGranted when every permission asked for is granted, otherwise
 * onDenied.
 */
public abstract class BasePermissionCallback {

    public abstract void onGranted();

    public abstract void onDenied();
}
