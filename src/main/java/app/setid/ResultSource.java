/*
 * Exposes one method that gives a Task for a SetIdResult.
 */
package app.setid;

import com.google.android.gms.tasks.Task;

public interface ResultSource {
  Task<SetIdResult> getResult();
}
