#!/bin/sh
mvn -q package || exit 1
out=target/session.txt
{ printf '/addcraft\nput 0 DIAMOND 2\nput 1 STICK 1\nput 5 STICK 3\nclose\n/addcraft\nclose\n/removecraft\n/removecraft nope\n'
  for i in 1 2 3 4 5 6 7 8 9 10; do grep -qs introuvable $out && break; sleep 1; done
  printf '/removecraft %s\n/removecraft\n' "$(grep -o '[0-9a-f]*\]$' $out | tr -d ])"
} | java -Dfile.encoding=UTF-8 -cp target/classes org.bukkit.Server com.calnotra.addcraft.AddCraft > $out
cat $out
tr '\n' '~' < $out | grep -Eq "^Recipe addcraft:custom_([0-9a-f]{8}) -> 2 DIAMOND \[A  ,  A ,    \] \{A=ExactChoice\[item=1 STICK\]\}~\
Recette enregistrée\.~Recette incomplète : rien n'a été enregistré\.~Usage : /removecraft <id> parmi \[\1\]~\
Recette nope introuvable\.~Recette \1 supprimée\.~Usage : /removecraft <id> parmi \[\]~$" \
  && echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }
