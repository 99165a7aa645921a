/*
 * Member-less interface that serves only as a common type.
 */
package unnamed

interface TypeCheckerBase
