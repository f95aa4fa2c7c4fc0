/*
 * Describes a function through its type parameters, dispatch and extension receivers, return type
 * and external flag, while substitute takes a TypeSubstitutor and may return null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptor extends BuilderSource {

   @Override
   @NotNull
    List<FieldNode> getTypeParameters();

   @NotNull
    ReceiverParameter getDispatchReceiver();

   @NotNull
    ClassDescriptor2 getExtensionReceiver();

   @Override
   @NotNull
    KotlinType getReturnType();

   boolean isExternal();

   @Nullable
    FunctionDescriptor substitute(@NotNull TypeSubstitutor substitutor);
}
