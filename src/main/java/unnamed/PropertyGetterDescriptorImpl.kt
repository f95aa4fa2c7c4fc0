/*
 * Builds a declared getter descriptor for a property. Modality, visibility and source come from
 * the getter method, the name comes from the overridden property, and the annotations are empty.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class PropertyGetterDescriptorImpl(
        ownerDescriptor: ClassDescriptor2,
        getterMethod: BuilderProvider,
        setterMethod: BuilderProvider?,
        overriddenProperty: PropertyDescriptor
) : PropertyGetterDescriptor(ownerDescriptor,
        AnnotationSet.empty(), getterMethod.modality, getterMethod.visibility, setterMethod != null, overriddenProperty.name,
        getterMethod.source, null, CallableMemberDescriptor.Kind.DECLARATION, false, null) {

}
