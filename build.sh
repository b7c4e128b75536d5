#!/usr/bin/env bash
# One command for a clean or warm checkout:  ./build.sh            (= prepare + mvn test)
#                                            ./build.sh -q test    (any mvn arguments)
# 1. installs Debian's aapt and android-framework-res if missing (needs root or sudo)
# 2. tools/AndroidPrepare.java: AAR classes.jar -> local Maven repo, aapt -> R classes + resource apk
# 3. mvn (default: test)
# Set MAVEN_REPO_LOCAL=/some/dir to use another local Maven repository for all of it.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO="sudo"
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi

java tools/AndroidPrepare.java

MVN_ARGS=(-B -ntp)
[ -n "${MAVEN_REPO_LOCAL:-}" ] && MVN_ARGS+=("-Dmaven.repo.local=$MAVEN_REPO_LOCAL")
if [ $# -eq 0 ]; then set -- test; fi
exec mvn "${MVN_ARGS[@]}" "$@"
