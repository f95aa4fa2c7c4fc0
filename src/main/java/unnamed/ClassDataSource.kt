/*
 * Joins ClassSourceProvider and ClassResolver into one type that adds no members.
 */
package unnamed

interface ClassDataSource : ClassSourceProvider, ClassResolver
