package unnamed;

import kotlin.BuilderInference;

import kotlinx.coroutines.flow.FlowKt__LimitKt;
import kotlinx.coroutines.flow.FlowKt__ReduceKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Java-callable entry points to kotlinx.coroutines flow operators. The trailing continuation makes
 * each one a suspend function, so its Object result may be the suspension marker instead of a
 * value.
 */
public final class FlowExtensionsKt {
    @Nullable
    public static final <T> Object firstMatching(@NotNull FlowSource<? extends T> flow, @NotNull TwoArgFunction<? super T, ? super SuspendContinuation<? super Boolean>, ? extends Object> predicate, @NotNull SuspendContinuation<? super UnitResult> continuation) {
        // Collection stops as soon as the predicate returns false.
        return FlowKt__LimitKt.collectWhile(flow, predicate, continuation);
    }

    @NotNull
    public static final <T> FlowSource<T> buildFlow(@BuilderInference @NotNull TwoArgFunction<? super FlowSink<? super T>, ? super SuspendContinuation<? super UnitResult>, ? extends Object> block) {
        return FlowBuilders.flow(block);
    }

    @Nullable
    public static final <T, R> Object foldFlow(@NotNull FlowSource<? extends T> flow, R initial, @NotNull ThreeArgFunction<? super R, ? super T, ? super SuspendContinuation<? super R>, ? extends Object> operation, @NotNull SuspendContinuation<? super R> continuation) {
        // Starts from initial and feeds each element through operation; an empty flow yields
        // initial.
        return FlowKt__ReduceKt.fold(flow, initial, operation, continuation);
    }
}
