package app.animation

import a0.MutableIntState
import kotlinx.coroutines.delay

/**
 * 计数循环
 *
 * 每 700ms 递增一次计数器值，永不结束。
 *
 * @param counter 输出计数器
 */
suspend fun CounterTicker(
    counter: MutableIntState
) {
    // The first increment comes after 700ms; this runs until the coroutine is cancelled.
    delay(700)
    while (true) {
        counter.intValue++
        delay(700)
    }
}
