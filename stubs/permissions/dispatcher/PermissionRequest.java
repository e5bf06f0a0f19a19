/*
 * Stand-in for PermissionsDispatcher (permissions.dispatcher), which the registry does not serve:
 * only the members this app calls.
 */
package permissions.dispatcher;

/**
 * Handed to a rationale method: proceed() asks for the permission, cancel() treats it as denied.
 */
public interface PermissionRequest {

    void proceed();

    void cancel();
}
