/*
 * Narrows TypeContext so that getType maps a type argument model to a TypeModel.
 */
package unnamed

interface TypeResolver : TypeContext {
    override fun getType(type: TypeArgumentModel) : TypeModel
}
