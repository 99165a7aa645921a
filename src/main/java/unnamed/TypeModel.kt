/*
 * An empty interface that other type models can share.
 */
package unnamed

interface TypeModel
