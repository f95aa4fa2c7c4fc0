/*
 * Java-callable wrappers that forward straight to the kotlinx.coroutines FlowKt functions
 * collectWhile, flow and fold. The suspending ones take the caller's Continuation and return
 * Object, which under the Kotlin calling convention is either the result or the
 * COROUTINE_SUSPENDED marker, so Java callers must handle both.
 */
package unnamed;

import kotlin.BuilderInference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowExtensionsKt {
    @Nullable
    public static final <T> Object firstMatching(@NotNull Flow<? extends T> flow, @NotNull Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, @NotNull Continuation<? super Unit> continuation) {
        // collectWhile keeps collecting until the predicate returns false, then stops.
        return FlowKt.collectWhile(flow, predicate, continuation);
    }

    @NotNull
    public static final <T> Flow<T> buildFlow(@BuilderInference @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowKt.flow(block);
    }

    @Nullable
    public static final <T, R> Object foldFlow(@NotNull Flow<? extends T> flow, R initial, @NotNull Function3<? super R, ? super T, ? super Continuation<? super R>, ? extends Object> operation, @NotNull Continuation<? super R> continuation) {
        return FlowKt.fold(flow, initial, operation, continuation);
    }
}
