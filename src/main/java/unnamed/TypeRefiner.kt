/*
 * No members to implement; Default is a ready singleton implementation.
 */
package unnamed

interface TypeRefiner {
    object Default : TypeRefiner
}
