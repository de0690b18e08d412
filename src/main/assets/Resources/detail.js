// One listing (window property ilanid), from list.js or favoriIlanlar.js; its last row opens the
// listing's page at the source site in detailKaynak.js.
Ti.include('utility.js');

var myWin = Titanium.UI.currentWindow;
var xhrDetay = Ti.Network.createHTTPClient();
var labelColor = '#336699';

function detaySatiri(section, baslik, deger)
{
	var rowDetay = Ti.UI.createTableViewRow({backgroundColor:'#fff', hasChild:false, height:35});
	rowDetay.add(Ti.UI.createLabel({color:labelColor, text:baslik,
		font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:5, left:10, height:25, textAlign:'left'}));
	rowDetay.add(Ti.UI.createLabel({color:'#1f1f1f', text:deger,
		font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'normal'}, top:5, right:10, height:25, textAlign:'right'}));
	section.add(rowDetay);
}

xhrDetay.onerror = function(e)
{
	hideIndicator();
	alert("carlistings.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!");
};

xhrDetay.onload = function()
{
	try {
		var responseText = this.responseText;
		if (responseText == 'null') {
			alert('İlan bulunamadı!');
		}
		else {
			var ilan = JSON.parse(responseText).Ilan[0];
			var resimLink = ilan.Resim1KucukLink;
			if (resimLink == '') {
				resimLink = 'http://www.carlistings.example/css/img/no-image.png';
			}
			var dataTable = [];
			var sectionIlan = Ti.UI.createTableViewSection({});
			sectionIlan.headerTitle = 'İlan Detayı';
			dataTable.push(sectionIlan);
			var rowBaslik = Ti.UI.createTableViewRow({backgroundColor:'#fff', hasChild:false, height:90});
			rowBaslik.add(Ti.UI.createImageView({image:resimLink, top:10, left:10, height:60, width:80}));
			rowBaslik.add(Ti.UI.createLabel({color:labelColor, text:ilan.modelyil + ' ' + ilan.sMarka + ' ' + ilan.sModel + ' ' + ilan.modeldetay,
				font:{fontSize:13, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:10, left:100, right:10, height:'auto', textAlign:'left'}));
			sectionIlan.add(rowBaslik);
			detaySatiri(sectionIlan, 'Fiyat', ilan.FormattedFiyat + ' ' + ilan.sParaBirimi);
			detaySatiri(sectionIlan, 'Kilometre', ilan.FormattedKilometre + ' KM');
			detaySatiri(sectionIlan, 'Şehir', ilan.sIl);
			detaySatiri(sectionIlan, 'Yakıt', ilan.sYakitTuru);
			detaySatiri(sectionIlan, 'Vites', ilan.sVitesTipi);
			detaySatiri(sectionIlan, 'Kaynak Site', ilan.sSite);

			var sectionKaynak = Ti.UI.createTableViewSection({});
			dataTable.push(sectionKaynak);
			var rowKaynak = Ti.UI.createTableViewRow({backgroundColor:'#fff', hasChild:true, height:40, value:'kaynak', ilanlink:ilan.ilanlink});
			rowKaynak.add(Ti.UI.createLabel({color:labelColor, text:'İlanı kaynak sitede görüntüle',
				font:{fontSize:12, fontFamily:'Helvetica Neue', fontWeight:'bold'}, top:7, left:10, right:10, height:26, textAlign:'left'}));
			sectionKaynak.add(rowKaynak);

			var tableview = Titanium.UI.createTableView({data:dataTable, style:Titanium.UI.iPhone.TableViewStyle.GROUPED,
				top:0, bottom:adHeight, left:0, right:0, searchHidden:false, visible:true, scrollable:true});
			tableview.addEventListener('click', function(e)
			{
				if (e.rowData.value == 'kaynak') {
					var win = Titanium.UI.createWindow({url:'detailKaynak.js', ilanlink:e.rowData.ilanlink, tip:'ilankaynak', barColor:'#2c2a2a'});
					Titanium.UI.currentTab.open(win, {animated:true});
				}
			});
			myWin.add(tableview);
		}
		hideIndicator();
	}
	catch (E) {
		alert(E);
		hideIndicator();
	}
};

showIndicator('Yükleniyor...');
xhrDetay.open('POST', appDataRootURL + 'mIlanDetay.ashx?ilanid=' + myWin.ilanid);
xhrDetay.send([]);
addAnalytics(myWin, 'detay');
addMilReklam(myWin);
