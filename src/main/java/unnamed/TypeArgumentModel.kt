/*
 * Interface without members, usable only as a type.
 */
package unnamed

interface TypeArgumentModel
