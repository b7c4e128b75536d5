#!/usr/bin/env bash
# The start command: starts the stand-in servers (stubs/server), points the app at them and starts
# MainActivity under Robolectric as a launcher would (after ./build.sh has compiled everything):
#   tools/launch.sh 'tree;shot:home;click:Settings'
# Steps: click:<text>  wait:<ms>  back  shot:<name> (target/launcher/<name>.png)  tree (texts on screen)
# LAUNCHER_UPDATE=<version code> makes the stand-in update server offer that version.
# LAUNCHER_SCREEN=default runs on Robolectric's default screen (xxhdpi only) instead of 411x891 dp.
set -euo pipefail
cd "$(dirname "$0")/.."
script="${1:-tree;shot:start}"
cp="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
extra=()
[ -n "${MAVEN_REPO_LOCAL:-}" ] && extra+=("-Dmaven.repo.local=$MAVEN_REPO_LOCAL")  # Robolectric's android-all lookup
[ -n "${LAUNCHER_UPDATE:-}" ] && extra+=("-Dlauncher.update=$LAUNCHER_UPDATE")
launcher=PhoneAppLauncher
[ "${LAUNCHER_SCREEN:-}" = default ] && launcher=AppLauncher
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false "${extra[@]}" \
  -Dlauncher.script="$script" -Dlauncher.out=target/launcher \
  -cp "$cp" org.junit.runner.JUnitCore com.galsatec.chromixblocks.$launcher
