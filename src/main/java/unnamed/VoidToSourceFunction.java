package unnamed;

/** Hands the void result to its task source and returns that source. */
public final class VoidToSourceFunction implements Function {
  public final TaskSource task;

  public VoidToSourceFunction(TaskSource task) {
    this.task = task;
  }

  @Override
  public final Object apply(Object result) {
    TaskSource task = this.task;
    // A non-null result that is not a Void throws ClassCastException. Null passes.
    TaskSource.onVoidResult(task, (Void) result);
    return task;
  }
}
