/*
 * Supplies level configurations. Ids up to the authored JSON count come from the parsed JSON,
 * which is read once and cached. Higher ids are generated from the authored list and memoised per
 * id.
 */
package com.galsatec.chromixblocks.Domain.Level

import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.LevelsWrapper
import java.io.InputStream
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * 关卡管理器 - 负责管理关卡数据（从 JSON 加载）
 */
class LevelManager(
    private val levelsInputStreamProvider: () -> InputStream
) {
    private var cachedLevels: List<Level>? = null
    private val generatedCache = mutableMapOf<Int, Level>()

    /** Number of levels authored in the JSON data. Later levels use procedural profiles. */
    val jsonLevelCount: Int get() = loadJsonLevels().size

    private fun loadJsonLevels(): List<Level> {
        // If decoding throws, the cache stays null and the next call calls the stream provider
        // again.
        cachedLevels?.let { return it }
        val json = Json { ignoreUnknownKeys = true }
        val jsonString = levelsInputStreamProvider().bufferedReader().use { it.readText() }
        val wrapper = json.decodeFromString<LevelsWrapper>(jsonString)
        cachedLevels = wrapper.levels
        return wrapper.levels
    }

    /** 获取指定关卡配置 */
    fun getLevel(id: Int): Level? {
        val levels = loadJsonLevels()
        // Lookup matches by levelId, so an id with no matching entry, such as 0, returns null.
        return if (id <= levels.size) {
            levels.find { it.levelId == id }
        } else {
            generatedCache.getOrPut(id) { ProceduralLevelGenerator.generate(id, levels) }
        }
    }

    /**
     * 获取一页关卡（每页 100 关）
     * page = 0 → 1~100，page = 1 → 101~200
     */
    fun getLevelsForPage(page: Int): List<Level> {
        val start = page * 100
        // Page 1 covers ids 101 to 200. Ids that resolve to null are dropped, so a page can hold
        // fewer than 100 levels.
        return (start + 1..start + 100)
            .mapNotNull { id -> getLevel(id) }
    }
}
