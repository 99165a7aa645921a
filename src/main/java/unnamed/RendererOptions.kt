package unnamed

/** Options handed with a renderer to a type's renderType. */
class RendererOptions
