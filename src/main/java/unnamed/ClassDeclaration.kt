/*
 * Describes a declared class by its owner, whether it is local, its supertypes and its names.
 */
package unnamed

interface ClassDeclaration : ClassSourceProvider,ClassId2{
    val owner: ClassDataSource?
    val isLocal: Boolean
    val supertypes: List<ClassId2>
    val name: String
    val fullName: String

}
