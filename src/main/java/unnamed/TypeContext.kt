/*
 * getType maps a TypeArgumentModel to a TypeModel.
 */
package unnamed

interface TypeContext {
    fun getType(type: TypeArgumentModel): TypeModel
}
