// Stand-in name: tasks.FailureListener is com.google.android.gms.tasks.OnFailureListener (made-up name); implementers override onFailure(Exception).
package tasks;

public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
