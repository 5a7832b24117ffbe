#!/bin/bash
# Build steps Maven has no plugin for, run by the pom at generate-sources:
# 1. unpack each AAR: classes.jar (and libs/*.jar) onto the class path, res/ for aapt;
# 2. aapt: the manifest and res/ (with the AARs' res/) into target/resources.apk, and the R classes of the
#    AARs' packages (the project's own R classes are in src/main/java);
# 3. the config that tells Robolectric where that apk, the manifest and the assets are;
# 4. gcc: each stubs/native/<lib>.c into target/native/lib<lib>.so.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/r-src $T/native

packages=()
resdirs=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        # androidx.test's classes are for the tests only
        case $name in *.monitor-*|*.espresso-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # exit 11: the jar holds nothing but META-INF
            [ ! -f "$jar" ] || unzip -qo "$jar" -d $out -x 'META-INF/*' || [ $? -eq 11 ]
        done
    fi
    case $name in *.monitor-*|*.espresso-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

rm -rf $T/r-src && mkdir -p $T/r-src src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -A src/main/assets -I $FRAMEWORK -F $T/resources.apk -J $T/r-src \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f $T/r-src/cn/elreza/tv/gamebox/R.java
javac -nowarn -d $T/classes $(find $T/r-src -name R.java)

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=cn.elreza.tv.gamebox
PROPS

JNI_INC="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")/include"
for c in stubs/native/*.c; do
    [ -f "$c" ] || continue
    lib=$(basename "$c" .c)
    if [ ! -f $T/native/lib$lib.so ] || [ "$c" -nt $T/native/lib$lib.so ]; then
        gcc -shared -fPIC -O1 -I"$JNI_INC" -I"$JNI_INC/linux" -o $T/native/lib$lib.so "$c"
    fi
done
