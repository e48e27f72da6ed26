package unnamed

/**
 * A single top-level ChunkBufferPool shared by every reader of defaultState.
 */
val defaultState: BufferPool<Chunk> = ChunkBufferPool()
