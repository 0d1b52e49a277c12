#!/bin/sh
# Stand-in for the native HomeService library: builds the seven shared objects that
# HomeServiceAdapter loads into folder $1, with the JNI headers of the JDK at $2.
# Six are empty; libHomeService.so hands out the Java stand-in service of stubs/java.
set -e
out="$1"
jdk="$2"
mkdir -p "$out"
for name in wxbase312u_vc_x64_custom boost_regex-vc140-mt-x64-1_68 ext2fs HomeBase MapShare wxmsw312u_core_vc_x64_custom; do
    gcc -shared -fPIC -x c /dev/null -o "$out/lib$name.so"
done
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" "$(dirname "$0")/HomeService.c" -o "$out/libHomeService.so"
