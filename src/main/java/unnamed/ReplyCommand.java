/*
 * Wraps either a no-argument Action or a ParamAction, with an optional Supplier<Boolean> guard;
 * each execute call runs its action only when the guard allows it.
 */
package unnamed;

/**
 * 可执行的命令,可带参数执行
 */
public class ReplyCommand<T> {

    private Action action;
    private ParamAction<T> paramAction;
    /**
     * 执行能否执行的判断
     */
    private Supplier<Boolean> condition;

    public ReplyCommand(Action action) {
        this.action = action;
    }

    public ReplyCommand(ParamAction<T> paramAction) {
        this.paramAction = paramAction;
    }

    public ReplyCommand(Action action, Supplier<Boolean> condition) {
        this.action = action;
        this.condition = condition;
    }


    public ReplyCommand(ParamAction<T> paramAction, Supplier<Boolean> condition) {
        this.paramAction = paramAction;
        this.condition = condition;
    }

    /**
     * 执行无参数的命令
     */
    public void execute() {
        // A command built with a ParamAction has no action, so execute() does nothing; execute(T)
        // likewise needs a paramAction.
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (paramAction != null && canExecute0()) {
            paramAction.call(parameter);
        }
    }

    /**
     * 如果存在命令可执行判断,方法返回的是其call()返回的值,否则默认返回true可以执行
     */
    private boolean canExecute0() {
        // The guard is asked on every execute; if it returns a null Boolean, unboxing throws a
        // NullPointerException.
        return condition == null ? true : condition.call();
    }
}
